package com.jaldeza.cqcom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jaldeza.cqcom.BaseResponse;
import com.jaldeza.cqcom.mvp.contract.XianShangDianSearchContract;
import com.jaldeza.cqcom.mvp.model.api.service.HomeService;
import com.jaldeza.cqcom.mvp.model.entry.XianShangDianSearch;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * Model of the XianShangDianSearch screen: its requests go to the server through HomeService.
 */
@ActivityScope
public class XianShangDianSearchModel extends BaseModel implements XianShangDianSearchContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public XianShangDianSearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The map goes unchanged to HomeService.getXIanShangDianSearch.
     */
    @Override
    public Observable<BaseResponse<XianShangDianSearch.DataBean>> getGoodData(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getXIanShangDianSearch(map);
    }

    /**
     * The map goes unchanged to HomeService.getXIanShangDianSearch.
     */
    @Override
    public Observable<BaseResponse<XianShangDianSearch.DataBean>> getGoodData2(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getXIanShangDianSearch(map);
    }
}
