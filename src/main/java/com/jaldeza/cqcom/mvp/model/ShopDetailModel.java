/*
 * Loads shop information for its presenter through two home-service calls that each take a query
 * map: getData requests getShopDetail and getGoodsData requests getShopGoosDetail, each wrapped in
 * BaseResponse. The two Observables are independent, so the caller decides whether to run them
 * together or in sequence. The manager is constructor-injected, while Gson and Application are
 * field-injected and cleared in onDestroy.
 */
package com.jaldeza.cqcom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jaldeza.cqcom.BaseResponse;
import com.jaldeza.cqcom.mvp.contract.ShopDetailContract;
import com.jaldeza.cqcom.mvp.model.api.service.HomeService;
import com.jaldeza.cqcom.mvp.model.entry.ShopDetail;
import com.jaldeza.cqcom.mvp.model.entry.ShopDetailGoods;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class ShopDetailModel extends BaseModel implements ShopDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ShopDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<ShopDetail.DataBean>> getData(Map<String, String> map) {
        // Each call fetches the service from the manager again rather than keeping it in a field.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getShopDetail(map);
    }

    @Override
    public Observable<BaseResponse<ShopDetailGoods.DataBean>> getGoodsData(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getShopGoosDetail(map);
    }
}
