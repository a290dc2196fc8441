/*
 * Gives its presenter two remote calls on the home service. exitLogin forwards the map to the
 * service's exitLogin and emits a plain BaseEntity, while getData forwards it to getMineData and
 * emits a BaseResponse holding a MineData.DataBean. Neither call runs until subscribed. The
 * repository manager comes through the constructor, and Gson and Application are field-injected
 * afterwards and nulled in onDestroy.
 */
package com.jaldeza.cqcom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jaldeza.cqcom.BaseResponse;
import com.jaldeza.cqcom.mvp.contract.SetActivityContract;
import com.jaldeza.cqcom.mvp.model.api.service.HomeService;
import com.jaldeza.cqcom.mvp.model.entry.BaseEntity;
import com.jaldeza.cqcom.mvp.model.entry.MineData;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class SetActivityModel extends BaseModel implements SetActivityContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SetActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseEntity> exitLogin(Map<String, String> map) {
        // Unlike getData, this result is not wrapped, so subscribers receive the BaseEntity itself
        // rather than a BaseResponse.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).exitLogin(map);
    }

    @Override
    public Observable<BaseResponse<MineData.DataBean>> getData(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getMineData(map);
    }
}
