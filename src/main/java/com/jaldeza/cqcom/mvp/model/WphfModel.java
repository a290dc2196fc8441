package com.jaldeza.cqcom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jaldeza.cqcom.BaseResponse;
import com.jaldeza.cqcom.mvp.contract.WphfContract;
import com.jaldeza.cqcom.mvp.model.api.service.HomeService;
import com.jaldeza.cqcom.mvp.model.entry.WhiPinhuiIndex;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * Model of the Wphf screen: its requests go to the server through HomeService.
 */
@FragmentScope
public class WphfModel extends BaseModel implements WphfContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public WphfModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The map goes unchanged to HomeService.getWPHINDex.
     */
    @Override
    public Observable<BaseResponse<WhiPinhuiIndex.DataBean>> getGoodData3(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getWPHINDex(map);
    }
}
