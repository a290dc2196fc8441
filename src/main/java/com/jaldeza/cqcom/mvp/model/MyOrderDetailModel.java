/*
 * Loads one order's details for an activity-scoped screen. getData passes its parameter map to
 * HomeService.getMYORderDetail on the Retrofit service held by the repository manager and returns
 * the resulting Observable. The injected Gson and Application fields are filled after the
 * constructor runs. onDestroy clears them to null after the base cleanup.
 */
package com.jaldeza.cqcom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jaldeza.cqcom.BaseResponse;
import com.jaldeza.cqcom.mvp.contract.MyOrderDetailContract;
import com.jaldeza.cqcom.mvp.model.api.service.HomeService;
import com.jaldeza.cqcom.mvp.model.entry.MyOrderDetail;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class MyOrderDetailModel extends BaseModel implements MyOrderDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MyOrderDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<MyOrderDetail.DataBean>> getData(Map<String, String> map) {

        // The returned stream emits a BaseResponse of MyOrderDetail.DataBean, and the caller
        // subscribes to it and handles any failure.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getMYORderDetail(map);
    }
}
