/*
 * Model for an activity-scoped detail screen whose data comes from HomeService's
 * getGoodsDetailXianshangDian. Dagger constructs it with a repository manager and then sets mGson
 * and mApplication. getData passes the parameter map straight to that Retrofit call through the
 * manager. onDestroy clears the two fields.
 */
package com.jaldeza.cqcom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jaldeza.cqcom.BaseResponse;
import com.jaldeza.cqcom.mvp.contract.GoodsDetailThreeActivityContract;
import com.jaldeza.cqcom.mvp.model.api.service.HomeService;
import com.jaldeza.cqcom.mvp.model.entry.XianShangDianDetail;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class GoodsDetailThreeActivityModel extends BaseModel implements GoodsDetailThreeActivityContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public GoodsDetailThreeActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        // Cleared after the base class's onDestroy; later reads of either field see null.
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<XianShangDianDetail.DataBean>> getData(Map<String, String> map) {
        // Returns the unsubscribed Observable. The map goes to the service unchanged, so any
        // required keys must already be present when getData is called.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getGoodsDetailXianshangDian(map);
    }
}
