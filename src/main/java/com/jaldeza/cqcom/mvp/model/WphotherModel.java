package com.jaldeza.cqcom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jaldeza.cqcom.BaseResponse;
import com.jaldeza.cqcom.mvp.contract.WphotherContract;
import com.jaldeza.cqcom.mvp.model.api.service.HomeService;
import com.jaldeza.cqcom.mvp.model.entry.HomeDataBean;
import com.jaldeza.cqcom.mvp.model.entry.WPHGoodData;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Model of the Wphother screen: its requests go to the server through HomeService.
 */
@FragmentScope
public class WphotherModel extends BaseModel implements WphotherContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public WphotherModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * No server action answers this kind of data, so nothing is emitted.
     */
    @Override
    public Observable<BaseResponse<HomeDataBean>> getData(Map<String, String> map) {
        return Observable.empty();
    }

    /**
     * The map goes unchanged to HomeService.getGoodData3.
     */
    @Override
    public Observable<BaseResponse<List<WPHGoodData.DataBean>>> getGoodData2(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getGoodData3(map);
    }
}
