/*
 * Model for one activity-scoped screen. Dagger builds it with a repository manager and then sets
 * mGson and mApplication. getGoodData2 passes a map of request parameters to HomeService's
 * getArti, using the Retrofit service obtained through that manager. onDestroy releases both field
 * references when the scope ends.
 */
package com.jaldeza.cqcom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jaldeza.cqcom.BaseResponse;
import com.jaldeza.cqcom.mvp.contract.ConsultContract;
import com.jaldeza.cqcom.mvp.model.api.service.HomeService;
import com.jaldeza.cqcom.mvp.model.entry.Arti;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class ConsultModel extends BaseModel implements ConsultContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ConsultModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base cleanup; any later read of either field sees null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<Arti.DataBean>> getGoodData2(Map<String, String> map) {
        // The Observable is returned without subscribing, so no request is sent until a caller
        // subscribes.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getArti(map);
    }
}
