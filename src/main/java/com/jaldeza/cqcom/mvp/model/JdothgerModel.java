/*
 * Fragment-scoped model built on HomeService through the repository manager. getGoodData2 returns
 * a list of JDGoodDat.DataBean items, wrapped in BaseResponse, for the given parameters. The
 * repository manager is passed in through the constructor, while Gson and Application are
 * field-injected afterwards and released again in onDestroy.
 */
package com.jaldeza.cqcom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jaldeza.cqcom.BaseResponse;
import com.jaldeza.cqcom.mvp.contract.JdothgerContract;
import com.jaldeza.cqcom.mvp.model.api.RequestUtils;
import com.jaldeza.cqcom.mvp.model.api.service.HomeService;
import com.jaldeza.cqcom.mvp.model.entry.HomeDataBean;
import com.jaldeza.cqcom.mvp.model.entry.JDGoodDat;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class JdothgerModel extends BaseModel implements JdothgerContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public JdothgerModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<HomeDataBean>> getData(Map<String, String> params) {
        // The incoming params are turned into a single string by RequestUtils and stored under one
        // key.
        Map<String, String> map = new HashMap<>();
        //请求参数，key为request
        map.put("request", RequestUtils.getResuestParams(params));
        //固定签名字段
        map.put("sign", "YOUR_SIGN_HERE");
        // 未发起请求，始终返回null
        return null;
    }

    @Override
    public Observable<BaseResponse<List<JDGoodDat.DataBean>>> getGoodData2(Map<String, String> params) {
        // Here the map goes to getGoodData4 as is, without the request and sign wrapping used
        // above. The Observable is passed back unchanged, so subscribing to it and handling its
        // errors are up to the caller.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getGoodData4(params);
    }

    @Override
    public void onDestroy() {
        // The parent cleanup runs first, and after that both injected fields are null for the rest
        // of the object's life.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
