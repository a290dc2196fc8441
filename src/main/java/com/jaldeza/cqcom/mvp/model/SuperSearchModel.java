/*
 * Activity-scoped model for the super search screen offering three reads, each handing the
 * caller's map to a different HomeService method and returning that method's Observable. Its state
 * is the repository manager from the base class plus the injected Gson and Application, which
 * onDestroy clears.
 */
package com.jaldeza.cqcom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jaldeza.cqcom.BaseResponse;
import com.jaldeza.cqcom.mvp.contract.SuperSearchContract;
import com.jaldeza.cqcom.mvp.model.api.service.HomeService;
import com.jaldeza.cqcom.mvp.model.entry.GoodsCategoryT;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class SuperSearchModel extends BaseModel implements SuperSearchContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SuperSearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Base teardown runs first, then the two injected references are dropped so nothing keeps the
     * Application alive after the screen ends.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    /**
     * Category data comes back as a list of GoodsCategoryT.DataBean; the map is neither checked
     * nor changed here.
     */
    @Override
    public Observable<BaseResponse<List<GoodsCategoryT.DataBean>>> getData(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getCommodityClassficationData(map);
    }

    /**
     * Hot search terms arrive as a plain list of strings from getHOtSearch.
     */
    @Override
    public Observable<BaseResponse<List<String>>> getData2(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getHOtSearch(map);
    }

    /**
     * History entries also arrive as strings, from getHIstory, with the same map handling as the
     * other two reads.
     */
    @Override
    public Observable<BaseResponse<List<String>>> getData3(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getHIstory(map);
    }


}
