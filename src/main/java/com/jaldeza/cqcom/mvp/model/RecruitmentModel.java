/*
 * Serves two requests for an activity-scoped recruitment screen. getData returns the shop-type
 * list from HomeService.getSHopTYpe, and getData2 returns recruitment data from
 * HomeService.getRecruitment. Both pass the caller's map through unchanged and get the service
 * from the repository manager on each call. Dagger builds the model through its constructor and
 * then fills mGson and mApplication.
 */
package com.jaldeza.cqcom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jaldeza.cqcom.BaseResponse;
import com.jaldeza.cqcom.mvp.contract.RecruitmentContract;
import com.jaldeza.cqcom.mvp.model.api.service.HomeService;
import com.jaldeza.cqcom.mvp.model.entry.Recruitment;
import com.jaldeza.cqcom.mvp.model.entry.ShopType;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class RecruitmentModel extends BaseModel implements RecruitmentContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public RecruitmentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs before the two injected references are dropped, and both stay null
        // afterwards.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<ShopType.DataBean>>> getData(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getSHopTYpe(map);
    }

    @Override
    public Observable<BaseResponse<Recruitment.DataBean>> getData2(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getRecruitment(map);
    }
}
