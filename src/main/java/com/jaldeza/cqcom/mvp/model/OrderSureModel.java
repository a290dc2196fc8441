/*
 * Activity-scoped model that passes a request parameter map to HomeService.getOrderSUre and
 * returns the resulting Observable of BaseResponse wrapping OrderSure.DataBean. onDestroy clears
 * its injected Gson and Application references.
 */
package com.jaldeza.cqcom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jaldeza.cqcom.BaseResponse;
import com.jaldeza.cqcom.mvp.contract.OrderSureContract;
import com.jaldeza.cqcom.mvp.model.api.service.HomeService;
import com.jaldeza.cqcom.mvp.model.entry.OrderSure;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class OrderSureModel extends BaseModel implements OrderSureContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public OrderSureModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // These fields are cleared after the base class cleanup, so the model no longer holds the
        // Gson or Application once destroyed; any later use of them sees null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<OrderSure.DataBean>> getData(Map<String, String> map) {
        // The map goes to the service unchanged; this model adds no parameters and does not
        // transform the response.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getOrderSUre(map);
    }
}
