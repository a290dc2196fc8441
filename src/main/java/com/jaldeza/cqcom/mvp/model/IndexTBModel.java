/*
 * Activity-scoped model that loads index category data as BaseResponse<TaoBaoIndex.DataBean>.
 * getCateData passes the caller's parameter map unchanged to HomeService, which it gets from the
 * repository manager held by BaseModel, and returns the resulting Observable. Gson and Application
 * are field-injected after the constructor runs, and onDestroy releases them.
 */
package com.jaldeza.cqcom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jaldeza.cqcom.BaseResponse;
import com.jaldeza.cqcom.mvp.contract.IndexTBContract;
import com.jaldeza.cqcom.mvp.model.api.service.HomeService;
import com.jaldeza.cqcom.mvp.model.entry.TaoBaoIndex;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class IndexTBModel extends BaseModel implements IndexTBContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public IndexTBModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<TaoBaoIndex.DataBean>> getCateData(Map<String,String> params) {
        // No operators are applied, so threading and error handling are left to the subscriber.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getTAObaoIndex(params);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, and the injected references are nulled afterwards, so any
        // later use of them sees null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
