/*
 * Supplies search-tag goods data to its presenter as a reactive stream by forwarding a query map
 * to the home HTTP service obtained from the injected repository manager. The constructor receives
 * the manager. Field injection then sets the Gson and Application references, and onDestroy clears
 * them.
 */
package com.jaldeza.cqcom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jaldeza.cqcom.BaseResponse;
import com.jaldeza.cqcom.mvp.contract.SearchTagContract;
import com.jaldeza.cqcom.mvp.model.api.service.HomeService;
import com.jaldeza.cqcom.mvp.model.entry.SearchData;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class SearchTagModel extends BaseModel implements SearchTagContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SearchTagModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the injected references are dropped so the model holds no
        // Application reference after destruction.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<SearchData.DataBean>>> getGoodData2(Map<String, String> map) {
        // The map is passed through unchanged, and with Retrofit's RxJava adapter the request runs
        // only when the returned Observable is subscribed.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getSearchGoodData(map);
    }
}
