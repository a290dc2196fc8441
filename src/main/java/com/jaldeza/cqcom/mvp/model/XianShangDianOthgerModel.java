package com.jaldeza.cqcom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jaldeza.cqcom.BaseResponse;
import com.jaldeza.cqcom.mvp.contract.XianShangDianOthgerContract;
import com.jaldeza.cqcom.mvp.model.api.service.HomeService;
import com.jaldeza.cqcom.mvp.model.entry.XianShangdian;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * Model of the XianShangDianOthger screen: its requests go to the server through HomeService.
 */
@FragmentScope
public class XianShangDianOthgerModel extends BaseModel implements XianShangDianOthgerContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public XianShangDianOthgerModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The map goes unchanged to HomeService.getXIanShangDian.
     */
    @Override
    public Observable<BaseResponse<XianShangdian.DataBean>> getGoodData(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getXIanShangDian(map);
    }

    /**
     * The map goes unchanged to HomeService.getXIanShangDian.
     */
    @Override
    public Observable<BaseResponse<XianShangdian.DataBean>> getGoodData2(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getXIanShangDian(map);
    }
}
