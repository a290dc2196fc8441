/*
 * Activity-scoped model behind BalanceContract. getGoodData2 calls the same HomeService.getMYYE
 * endpoint as BalanceAccountModel and returns its Observable of BalancePay.DataBean unchanged.
 * Gson and Application are field-injected after the constructor runs and cleared in onDestroy.
 */
package com.jaldeza.cqcom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jaldeza.cqcom.BaseResponse;
import com.jaldeza.cqcom.mvp.contract.BalanceContract;
import com.jaldeza.cqcom.mvp.model.api.service.HomeService;
import com.jaldeza.cqcom.mvp.model.entry.BalancePay;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class BalanceModel extends BaseModel implements BalanceContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BalanceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing both fields after the base teardown means nothing reached through this model
        // still points at the Application once it is destroyed.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<BalancePay.DataBean>> getGoodData2(Map<String, String> map) {
        // The query map is passed through as given, and the request runs only when the Observable
        // is subscribed.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getMYYE(map);
    }
}
