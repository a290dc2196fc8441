package com.jaldeza.cqcom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jaldeza.cqcom.BaseResponse;
import com.jaldeza.cqcom.mvp.contract.IndexSNContract;
import com.jaldeza.cqcom.mvp.model.api.service.HomeService;
import com.jaldeza.cqcom.mvp.model.entry.SnIndex;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * Model of the IndexSN screen: its requests go to the server through HomeService.
 */
@ActivityScope
public class IndexSNModel extends BaseModel implements IndexSNContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public IndexSNModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The map goes unchanged to HomeService.getSnIndex.
     */
    @Override
    public Observable<BaseResponse<SnIndex.DataBean>> getCateData(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getSnIndex(map);
    }
}
