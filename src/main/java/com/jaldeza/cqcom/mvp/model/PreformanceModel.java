/*
 * Fetches performance data for an activity-scoped screen. getData takes HomeService from the
 * repository manager, passes the caller's map to getPerformance without changing it, and returns
 * the resulting Observable. The constructor receives the repository manager, and mGson and
 * mApplication are injected after construction.
 */
package com.jaldeza.cqcom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jaldeza.cqcom.BaseResponse;
import com.jaldeza.cqcom.mvp.contract.PreformanceContract;
import com.jaldeza.cqcom.mvp.model.api.service.HomeService;
import com.jaldeza.cqcom.mvp.model.entry.Performance;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class PreformanceModel extends BaseModel implements PreformanceContract.Model {
    /**
     * This field has no access modifier, so the members injector in the same package can write it
     * directly.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PreformanceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both fields stay null after this point.
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<BaseResponse<Performance.DataBean>> getData(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getPerformance(map);
    }


}
