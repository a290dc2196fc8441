/*
 * Fetches the data behind a fragment-scoped "mine" screen. Each of its two methods passes a map of
 * request parameters to the HomeService Retrofit interface obtained from the repository manager
 * and returns the resulting Observable. The caller subscribes to that Observable and handles its
 * result and errors. onDestroy drops the injected references.
 */
package com.jaldeza.cqcom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jaldeza.cqcom.BaseResponse;
import com.jaldeza.cqcom.mvp.contract.MineContract;
import com.jaldeza.cqcom.mvp.model.api.service.HomeService;
import com.jaldeza.cqcom.mvp.model.entry.AgentApply;
import com.jaldeza.cqcom.mvp.model.entry.MineData;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class MineModel extends BaseModel implements MineContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * The constructor receives only the repository manager. Gson and Application arrive afterwards
     * through field injection, so both are null while the constructor runs.
     */
    @Inject
    public MineModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After the base cleanup both injected fields are null, so nothing may read mGson or
        // mApplication once onDestroy has run.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<MineData.DataBean>> getData(Map<String,String> map) {
        // The map is passed to getMineData unchanged.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getMineData(map);
    }

    @Override
    public Observable<BaseResponse<AgentApply.DataBean>> getData2(Map<String,String> map) {
        // Takes the same path as getData, but calls getAgentApply and yields AgentApply.DataBean.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getAgentApply(map);
    }
}
