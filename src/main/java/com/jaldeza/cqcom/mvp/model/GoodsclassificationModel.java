package com.jaldeza.cqcom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jaldeza.cqcom.BaseResponse;
import com.jaldeza.cqcom.mvp.contract.GoodsclassificationContract;
import com.jaldeza.cqcom.mvp.model.api.service.HomeService;
import com.jaldeza.cqcom.mvp.model.entry.GoodsCategoryT;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Model of the Goodsclassification screen: its requests go to the server through HomeService.
 */
@ActivityScope
public class GoodsclassificationModel extends BaseModel implements GoodsclassificationContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public GoodsclassificationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The map goes unchanged to HomeService.getCommodityClassficationData.
     */
    @Override
    public Observable<BaseResponse<List<GoodsCategoryT.DataBean>>> getData(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getCommodityClassficationData(map);
    }
}
