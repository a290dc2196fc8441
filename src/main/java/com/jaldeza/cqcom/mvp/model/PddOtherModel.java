/*
 * Fragment-scoped model implementing PddOtherContract.Model, with two data methods and an
 * onDestroy that drops its injected Gson and Application references. getGoodData2 passes the
 * caller's parameter map to HomeService.getGoodData2 and returns an Observable of BaseResponse
 * wrapping a list of PDDGoodData.DataBean.
 */
package com.jaldeza.cqcom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jaldeza.cqcom.BaseResponse;
import com.jaldeza.cqcom.mvp.contract.PddOtherContract;
import com.jaldeza.cqcom.mvp.model.api.RequestUtils;
import com.jaldeza.cqcom.mvp.model.api.service.HomeService;
import com.jaldeza.cqcom.mvp.model.entry.HomeDataBean;
import com.jaldeza.cqcom.mvp.model.entry.PDDGoodData;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class PddOtherModel extends BaseModel implements PddOtherContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PddOtherModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This runs after the base cleanup; afterwards both injected fields read null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<HomeDataBean>> getData(Map<String, String> map) {
        // The request parameters are built, but no request is sent
        Map<String, String> param = new HashMap<>();
        // RequestUtils.getResuestParams turns the whole caller map into a single string, which is
        // stored under the "request" key of a new map.
        param.put("request", RequestUtils.getResuestParams(map));
        param.put("sign", "YOUR_SIGN");
        return null;
    }

    @Override
    public Observable<BaseResponse<List<PDDGoodData.DataBean>>> getGoodData2(Map<String, String> map) {
        // Unlike getData, this sends the caller's map straight to the service, with no "request"
        // wrapping and no "sign" entry.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getGoodData2(map);
    }
}
