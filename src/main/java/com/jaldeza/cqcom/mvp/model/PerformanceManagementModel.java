/*
 * Activity-scoped model that forwards a parameter map to HomeService.getPerformanceManger and
 * returns an Observable of BaseResponse wrapping Performancemanger.DataBean. onDestroy drops the
 * injected Gson and Application after the base class cleanup.
 */
package com.jaldeza.cqcom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jaldeza.cqcom.BaseResponse;
import com.jaldeza.cqcom.mvp.contract.PerformanceManagementContract;
import com.jaldeza.cqcom.mvp.model.api.service.HomeService;
import com.jaldeza.cqcom.mvp.model.entry.Performancemanger;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class PerformanceManagementModel extends BaseModel implements PerformanceManagementContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PerformanceManagementModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling these after super.onDestroy() means the model keeps no Gson or Application
        // reference once destroyed; reading either field afterwards yields null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<Performancemanger.DataBean>> getData(Map<String, String> map) {
        // The map is sent as given; no extra parameters are added and the response is returned
        // without mapping.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getPerformanceManger(map);
    }
}
