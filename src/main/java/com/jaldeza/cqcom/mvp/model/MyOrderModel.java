/*
 * Retrieves the order list for an activity-scoped screen. getGoodData2 passes a parameter map to
 * HomeService.getOrderList through the Retrofit service from the repository manager and returns
 * the Observable without subscribing. Gson and Application are field-injected after the
 * constructor runs and set to null in onDestroy.
 */
package com.jaldeza.cqcom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jaldeza.cqcom.BaseResponse;
import com.jaldeza.cqcom.mvp.contract.MyOrderContract;
import com.jaldeza.cqcom.mvp.model.api.service.HomeService;
import com.jaldeza.cqcom.mvp.model.entry.OrderList;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class MyOrderModel extends BaseModel implements MyOrderContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MyOrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<OrderList.DataBean>>> getGoodData2(Map<String, String> map) {
        // The caller receives one BaseResponse carrying a List of OrderList.DataBean rather than a
        // single bean, and the map is forwarded unchanged.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getOrderList(map);
    }
}
