/*
 * Loads shop data for a fragment-scoped screen. getCateData sends the caller's map to
 * HomeService.getSBShop, using a service taken from the repository manager, and returns that
 * Observable untouched. It makes the same call as SbShopModel; the two differ only in scope and
 * contract.
 */
package com.jaldeza.cqcom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jaldeza.cqcom.BaseResponse;
import com.jaldeza.cqcom.mvp.contract.SBContract;
import com.jaldeza.cqcom.mvp.model.api.service.HomeService;
import com.jaldeza.cqcom.mvp.model.entry.SbShop;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class SBModel extends BaseModel implements SBContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SBModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs before the injected fields are set to null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<SbShop.DataBean>> getCateData(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getSBShop(map);
    }

}
