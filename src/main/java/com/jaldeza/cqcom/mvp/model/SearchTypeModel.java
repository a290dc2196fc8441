/*
 * Supplies search-type goods lists to its presenter as reactive streams by forwarding a query map
 * to the home HTTP service from the injected repository manager. Both getGoodData and getGoodData2
 * call the service's getGoodData with the map they receive, so the same map yields equivalent
 * requests. The Gson and Application fields are set after construction and cleared in onDestroy.
 */
package com.jaldeza.cqcom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jaldeza.cqcom.BaseResponse;
import com.jaldeza.cqcom.mvp.contract.SearchTypeContract;
import com.jaldeza.cqcom.mvp.model.api.service.HomeService;
import com.jaldeza.cqcom.mvp.model.entry.TaoBaoGoods;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class SearchTypeModel extends BaseModel implements SearchTypeContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SearchTypeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<TaoBaoGoods.DataBean>>> getGoodData(Map<String, String> map) {
       // The request is deferred until subscription, so building the Observable sends nothing over
       // the network.
       return mRepositoryManager.obtainRetrofitService(HomeService.class).getGoodData(map);
    }

    @Override
    public Observable<BaseResponse<List<TaoBaoGoods.DataBean>>> getGoodData2(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getGoodData(map);
    }
}
