/*
 * Fragment-scoped model with two data methods, both backed by HomeService. getGoodData calls
 * getPindduoIndex and returns an Observable of BaseResponse wrapping PinDuoDuoIndex.DataBean.
 * getGoodData2 calls the service method of the same name and returns an Observable of BaseResponse
 * wrapping a list of PDDGoodData.DataBean. onDestroy drops the injected Gson and Application.
 */
package com.jaldeza.cqcom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jaldeza.cqcom.BaseResponse;
import com.jaldeza.cqcom.mvp.contract.PinddContract;
import com.jaldeza.cqcom.mvp.model.api.service.HomeService;
import com.jaldeza.cqcom.mvp.model.entry.PDDGoodData;
import com.jaldeza.cqcom.mvp.model.entry.PinDuoDuoIndex;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class PinddModel extends BaseModel implements PinddContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PinddModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base cleanup; from then on both injected fields read null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<PinDuoDuoIndex.DataBean>> getGoodData(Map<String, String> map) {
        // This uses the same endpoint as PinDuoDUoModel.getCateData2, so both models receive the
        // same response type for the same map.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getPindduoIndex(map);
    }

    @Override
    public Observable<BaseResponse<List<PDDGoodData.DataBean>>> getGoodData2(Map<String, String> map) {
        // The call matches PddOtherModel.getGoodData2: the map is passed straight through and
        // nothing is added to it.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getGoodData2(map);
    }
}
