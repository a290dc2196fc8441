/*
 * Model for an activity-scoped screen that loads a list of XianshangDianTYpe.DataBean entries.
 * Dagger constructs it with a repository manager and then sets mGson and mApplication. getData
 * hands the request parameter map to HomeService's getXianshangDianTYpe through the Retrofit
 * service obtained from that manager. onDestroy clears the two fields.
 */
package com.jaldeza.cqcom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jaldeza.cqcom.BaseResponse;
import com.jaldeza.cqcom.mvp.contract.GoodsClassiXianShangDianContract;
import com.jaldeza.cqcom.mvp.model.api.service.HomeService;
import com.jaldeza.cqcom.mvp.model.entry.XianshangDianTYpe;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class GoodsClassiXianShangDianModel extends BaseModel implements GoodsClassiXianShangDianContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public GoodsClassiXianShangDianModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The base cleanup runs first; afterwards both fields are null.
        this.mGson = null;
        this.mApplication = null;
    }
    @Override
    public Observable<BaseResponse<List<XianshangDianTYpe.DataBean>>> getData(Map<String, String> map) {
        // Returns the Observable unsubscribed; the whole list arrives as a single emission wrapped
        // in one BaseResponse.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getXianshangDianTYpe(map);
    }
}
