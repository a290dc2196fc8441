/*
 * Activity-scoped model whose only data method, getCateData2, passes a parameter map to
 * HomeService.getPindduoIndex and returns an Observable of BaseResponse wrapping
 * PinDuoDuoIndex.DataBean. onDestroy clears the injected Gson and Application references.
 */
package com.jaldeza.cqcom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jaldeza.cqcom.BaseResponse;
import com.jaldeza.cqcom.mvp.contract.PinDuoDUoContract;
import com.jaldeza.cqcom.mvp.model.api.service.HomeService;
import com.jaldeza.cqcom.mvp.model.entry.PinDuoDuoIndex;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class PinDuoDUoModel extends BaseModel implements PinDuoDUoContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PinDuoDUoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base cleanup so the destroyed model holds neither object; later reads
        // get null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<PinDuoDuoIndex.DataBean>> getCateData2(Map<String, String> map) {
        // The same service call backs PinddModel.getGoodData; the map is passed through without
        // change.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getPindduoIndex(map);
    }
}
