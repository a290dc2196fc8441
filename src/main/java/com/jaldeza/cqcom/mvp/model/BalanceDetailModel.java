/*
 * Activity-scoped model behind BalanceDetailContract. Its one data method, getGoodData2, gets
 * HomeService from the repository manager and returns the Observable from getBalanceDetail, which
 * wraps a single BalanceDetail.DataBean. The injected Gson and Application fields are filled after
 * construction and set back to null in onDestroy.
 */
package com.jaldeza.cqcom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jaldeza.cqcom.BaseResponse;
import com.jaldeza.cqcom.mvp.contract.BalanceDetailContract;
import com.jaldeza.cqcom.mvp.model.api.service.HomeService;
import com.jaldeza.cqcom.mvp.model.entry.BalanceDetail;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class BalanceDetailModel extends BaseModel implements BalanceDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BalanceDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing both fields after the base teardown means the model holds no Application
        // reference once destroyed; code run later must not rely on them.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<BalanceDetail.DataBean>> getGoodData2(Map<String, String> map) {
        // The query map is forwarded unchanged; no call is made until the returned Observable is
        // subscribed.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getBalanceDetail(map);
    }
}
