/*
 * Fragment-scoped model whose one request, getGoodData2, forwards a parameter map to the
 * getJDIndex call of HomeService and returns the Observable of BaseResponse<JdIndex.DataBean>. The
 * repository manager comes through the constructor, while Gson and Application are field-injected
 * afterwards. onDestroy clears those two fields once BaseModel has done its own cleanup.
 */
package com.jaldeza.cqcom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jaldeza.cqcom.BaseResponse;
import com.jaldeza.cqcom.mvp.contract.JDContract;
import com.jaldeza.cqcom.mvp.model.api.service.HomeService;
import com.jaldeza.cqcom.mvp.model.entry.JdIndex;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class JDModel extends BaseModel implements JDContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public JDModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseResponse<JdIndex.DataBean>> getGoodData2(Map<String, String> params) {
        // The map is handed over without being copied or validated, so whatever keys the caller
        // puts in it go straight to the service.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getJDIndex(params);
    }


    @Override
    public void onDestroy() {
        // The base cleanup must run before the fields are nulled, so that both steps happen.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
