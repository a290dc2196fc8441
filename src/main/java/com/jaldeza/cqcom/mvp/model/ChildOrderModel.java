/*
 * Model behind ChildOrderContract, scoped to a fragment rather than an activity. getGoodData2 gets
 * HomeService from the repository manager and returns the Observable from getOrderList, whose
 * payload is a list of OrderList.DataBean. Gson and Application are set as fields after
 * construction and nulled in onDestroy.
 */
package com.jaldeza.cqcom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jaldeza.cqcom.BaseResponse;
import com.jaldeza.cqcom.mvp.contract.ChildOrderContract;
import com.jaldeza.cqcom.mvp.model.api.service.HomeService;
import com.jaldeza.cqcom.mvp.model.entry.OrderList;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class ChildOrderModel extends BaseModel implements ChildOrderContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ChildOrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releasing both references after the base cleanup keeps the destroyed model from holding
        // on to the Application; later reads see null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<OrderList.DataBean>>> getGoodData2(Map<String, String> map) {
        // The map is forwarded untouched; the order-list request is made only when the caller
        // subscribes.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getOrderList(map);
    }
}
