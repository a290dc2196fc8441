/*
 * Fragment-scoped model whose single query passes the caller's parameter map to
 * HomeService.getTKORder and returns the Observable of TaoKeOrderList.DataBean lists. Gson and
 * Application are set into fields after construction and released in onDestroy.
 */
package com.jaldeza.cqcom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jaldeza.cqcom.BaseResponse;
import com.jaldeza.cqcom.mvp.contract.TBKOrderContract;
import com.jaldeza.cqcom.mvp.model.api.service.HomeService;
import com.jaldeza.cqcom.mvp.model.entry.TaoKeOrderList;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class TBKOrderModel extends BaseModel implements TBKOrderContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public TBKOrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The base class is torn down first, and only then are the two injected fields cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    /**
     * The map is forwarded unchanged, and the service is looked up again on every call.
     */
    @Override
    public Observable<BaseResponse<List<TaoKeOrderList.DataBean>>> getGoodData2(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getTKORder(map);
    }
}
