/*
 * Activity-scoped model with one query that passes the caller's map to HomeService.getWPHINDex and
 * returns an Observable of WhiPinhuiIndex.DataBean.
 */
package com.jaldeza.cqcom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jaldeza.cqcom.BaseResponse;
import com.jaldeza.cqcom.mvp.contract.WPHContract;
import com.jaldeza.cqcom.mvp.model.api.service.HomeService;
import com.jaldeza.cqcom.mvp.model.entry.WhiPinhuiIndex;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class WPHModel extends BaseModel implements WPHContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public WPHModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the base teardown first, then drops the injected Gson and Application references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Forwards the map unchanged and obtains the service from the repository manager on every
     * call.
     */
    @Override
    public Observable<BaseResponse<WhiPinhuiIndex.DataBean>> getCateData(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getWPHINDex(map);
    }

}
