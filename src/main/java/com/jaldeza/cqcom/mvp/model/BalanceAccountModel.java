/*
 * Activity-scoped model behind BalanceAccountContract with one network call. getGoodData2 gets the
 * HomeService Retrofit interface from the repository manager and returns getMYYE's Observable
 * unchanged. Gson and Application are set as fields after the constructor runs and are cleared
 * again in onDestroy.
 */
package com.jaldeza.cqcom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jaldeza.cqcom.BaseResponse;
import com.jaldeza.cqcom.mvp.contract.BalanceAccountContract;
import com.jaldeza.cqcom.mvp.model.api.service.HomeService;
import com.jaldeza.cqcom.mvp.model.entry.BalancePay;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class BalanceAccountModel extends BaseModel implements BalanceAccountContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BalanceAccountModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base cleanup and drops both references, so any use of mGson or
        // mApplication after onDestroy sees null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<BalancePay.DataBean>> getGoodData2(Map<String, String> map) {
        // The map goes to the service as given, and the request is sent only when the caller
        // subscribes.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getMYYE(map);
    }
}
