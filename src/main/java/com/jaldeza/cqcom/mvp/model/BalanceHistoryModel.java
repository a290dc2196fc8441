/*
 * Activity-scoped model behind BalanceHistoryContract. getGoodData2 gets the HomeService Retrofit
 * interface from the repository manager and returns the Observable from getBanlaceHistory, whose
 * payload is a list of BalanceHistory.DataBean entries. Gson and Application are set as fields
 * after construction and are nulled when the model is destroyed.
 */
package com.jaldeza.cqcom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jaldeza.cqcom.BaseResponse;
import com.jaldeza.cqcom.mvp.contract.BalanceHistoryContract;
import com.jaldeza.cqcom.mvp.model.api.service.HomeService;
import com.jaldeza.cqcom.mvp.model.entry.BalanceHistory;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class BalanceHistoryModel extends BaseModel implements BalanceHistoryContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BalanceHistoryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping both references after super.onDestroy keeps the destroyed model from holding on
        // to the Application; any use afterwards reads null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<BalanceHistory.DataBean>>> getGoodData2(Map<String, String> map) {
        // Unlike the other balance models, this call returns a List in its response; the map is
        // sent as given once the caller subscribes.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getBanlaceHistory(map);
    }
}
