/*
 * Supplies the data calls for the home index child fragment. getGoodData passes the caller's
 * paging map straight to HomeService's getTAOKEINDex, using the Retrofit service that the
 * repository manager hands back. The Gson and Application fields are filled by field injection
 * after construction and cleared in onDestroy.
 */
package com.jaldeza.cqcom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jaldeza.cqcom.BaseResponse;
import com.jaldeza.cqcom.mvp.contract.IndexChildFragmentContract;
import com.jaldeza.cqcom.mvp.model.api.RequestUtils;
import com.jaldeza.cqcom.mvp.model.api.service.HomeService;
import com.jaldeza.cqcom.mvp.model.entry.HomeDataBean;
import com.jaldeza.cqcom.mvp.model.entry.TaoBaokeIndex;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class IndexChildFragmentModel extends BaseModel implements IndexChildFragmentContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public IndexChildFragmentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Clears the injected references after the base teardown, so the model no longer holds the
        // Application.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<HomeDataBean>> getData(Map<String, String> map) {

        // Wraps the whole caller map into a single "request" entry through RequestUtils, alongside
        // a separate "sign" entry.
        Map<String, String> dataMap = new HashMap<>();
        String sign = "YOUR_API_SIGN";
        dataMap.put("request", RequestUtils.getResuestParams(map));
        dataMap.put("sign", sign);

        return null;
    }


    @Override
    public Observable<BaseResponse<TaoBaokeIndex.DataBean>> getGoodData(Map<String, String> map) {

        return mRepositoryManager.obtainRetrofitService(HomeService.class).getTAOKEINDex(map);
    }
}
