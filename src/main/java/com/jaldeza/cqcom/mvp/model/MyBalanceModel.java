/*
 * Supplies balance data for an activity-scoped screen by forwarding a parameter map to
 * HomeService.getBalance. It reaches that call through a Retrofit service obtained from the
 * repository manager. Gson and Application are field-injected after construction and set to null
 * in onDestroy.
 */
package com.jaldeza.cqcom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jaldeza.cqcom.BaseResponse;
import com.jaldeza.cqcom.mvp.contract.MyBalanceContract;
import com.jaldeza.cqcom.mvp.model.api.service.HomeService;
import com.jaldeza.cqcom.mvp.model.entry.Banlance;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class MyBalanceModel extends BaseModel implements MyBalanceContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MyBalanceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<Banlance.DataBean>> getGoodData2(Map<String, String> map) {
        // The map goes to getBalance unchanged. The result is wrapped as a BaseResponse of
        // Banlance.DataBean and reaches the caller only once they subscribe.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getBalance(map);
    }
}
