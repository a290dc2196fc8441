/*
 * Fetches share content for its presenter by passing a query map to the home service's
 * getShareContent and returning the resulting Observable of a BaseResponse holding a
 * ShareBe.DataBean. The repository manager arrives through the constructor, and the Gson and
 * Application fields are injected afterwards. onDestroy releases them after the base cleanup.
 */
package com.jaldeza.cqcom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jaldeza.cqcom.BaseResponse;
import com.jaldeza.cqcom.mvp.contract.ShareContract;
import com.jaldeza.cqcom.mvp.model.api.service.HomeService;
import com.jaldeza.cqcom.mvp.model.entry.ShareBe;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class ShareModel extends BaseModel implements ShareContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ShareModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<ShareBe.DataBean>> getData(Map<String, String> map) {
        // Nothing is sent until a subscriber attaches to the returned Observable.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getShareContent(map);
    }
}
