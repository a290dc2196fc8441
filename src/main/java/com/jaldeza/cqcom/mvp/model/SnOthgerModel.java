/*
 * Fragment-scoped model for the SnOthger screen that hands request parameters to the repository
 * manager's HomeService and returns the resulting Observable. The constructor receives the
 * repository manager, while Gson and Application are written into fields after construction, and
 * onDestroy drops them again.
 */
package com.jaldeza.cqcom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jaldeza.cqcom.BaseResponse;
import com.jaldeza.cqcom.mvp.contract.SnOthgerContract;
import com.jaldeza.cqcom.mvp.model.api.RequestUtils;
import com.jaldeza.cqcom.mvp.model.api.service.HomeService;
import com.jaldeza.cqcom.mvp.model.entry.HomeDataBean;
import com.jaldeza.cqcom.mvp.model.entry.SnGoodData;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class SnOthgerModel extends BaseModel implements SnOthgerContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SnOthgerModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the base teardown first, then clears both injected references so the model stops
     * holding the Application and Gson once its scope ends.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<HomeDataBean>> getData(Map<String, String> map) {
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("request", RequestUtils.getResuestParams(map));
        stringMap.put("sign", "SIGN_PLACEHOLDER");
        return null;
    }

    /**
     * Passes the caller's map unchanged to HomeService.getGoodData5; the service is asked from the
     * repository manager on every call instead of being kept in a field.
     */
    @Override
    public Observable<BaseResponse<List<SnGoodData.DataBean>>> getGoodData2(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getGoodData5(map);
    }
}
