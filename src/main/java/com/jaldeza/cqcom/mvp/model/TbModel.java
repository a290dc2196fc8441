/*
 * Fragment-scoped model whose two queries both call HomeService.getTAObaoIndex with the caller's
 * map and return an Observable of TaoBaoIndex.DataBean. Gson and Application are injected into
 * fields after construction and cleared in onDestroy.
 */
package com.jaldeza.cqcom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jaldeza.cqcom.BaseResponse;
import com.jaldeza.cqcom.mvp.contract.TbContract;
import com.jaldeza.cqcom.mvp.model.api.service.HomeService;
import com.jaldeza.cqcom.mvp.model.entry.TaoBaoIndex;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class TbModel extends BaseModel implements TbContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public TbModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Clears the injected references only after the base class has finished its own teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The map goes to the service unchanged, and the service is obtained again on every call.
     */
    @Override
    public Observable<BaseResponse<TaoBaoIndex.DataBean>> getGoodData(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getTAObaoIndex(map);
    }

    /**
     * Makes the same service call as getGoodData, so for the same map the two methods are
     * interchangeable as the code stands.
     */
    @Override
    public Observable<BaseResponse<TaoBaoIndex.DataBean>> getGoodData2(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getTAObaoIndex(map);
    }
}
