package com.jaldeza.cqcom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jaldeza.cqcom.BaseResponse;
import com.jaldeza.cqcom.mvp.contract.XianShangDianShopContract;
import com.jaldeza.cqcom.mvp.model.api.service.HomeService;
import com.jaldeza.cqcom.mvp.model.entry.XianShangdianSHop;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * Model of the XianShangDianShop screen: its requests go to the server through HomeService.
 */
@ActivityScope
public class XianShangDianShopModel extends BaseModel implements XianShangDianShopContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public XianShangDianShopModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The map goes unchanged to HomeService.getXIanShangDianShop.
     */
    @Override
    public Observable<BaseResponse<XianShangdianSHop.DataBean>> getGoodData(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getXIanShangDianShop(map);
    }

    /**
     * The map goes unchanged to HomeService.getXIanShangDianShop.
     */
    @Override
    public Observable<BaseResponse<XianShangdianSHop.DataBean>> getGoodData2(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getXIanShangDianShop(map);
    }
}
