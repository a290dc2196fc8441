/*
 * Serves the activity-scoped main screen's category request through the HomeService Retrofit
 * interface from the repository manager. getCateData forwards a parameter map to getTAOKEINDex and
 * returns the Observable for the caller to subscribe to. Gson and Application are field-injected
 * after the constructor runs and set to null in onDestroy.
 */
package com.jaldeza.cqcom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jaldeza.cqcom.BaseResponse;
import com.jaldeza.cqcom.mvp.contract.NewMainActivityContract;
import com.jaldeza.cqcom.mvp.model.api.service.HomeService;
import com.jaldeza.cqcom.mvp.model.entry.GoodBean;
import com.jaldeza.cqcom.mvp.model.entry.TaoBaokeIndex;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class NewMainActivityModel extends BaseModel implements NewMainActivityContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewMainActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<GoodBean>>> getGoodData(Map<String,String> map) {
        return null;
    }

    @Override
    public Observable<BaseResponse<TaoBaokeIndex.DataBean>> getCateData(Map<String,String> map) {
        // The payload is a TaoBaokeIndex.DataBean wrapped in a BaseResponse. The map is passed on
        // unchanged, and nothing here subscribes, so the outcome of the request is seen only by
        // the caller.
        return  mRepositoryManager.obtainRetrofitService(HomeService.class).getTAOKEINDex(map);
    }
}
