/*
 * Fetches a bank list through the HomeService Retrofit interface obtained from the repository
 * manager. Like the other models, it keeps injected Gson and Application fields, and onDestroy
 * clears them.
 */
package com.jaldeza.cqcom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jaldeza.cqcom.BaseResponse;
import com.jaldeza.cqcom.mvp.contract.AddAccountCardContract;
import com.jaldeza.cqcom.mvp.model.api.service.HomeService;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class AddAccountCardModel extends BaseModel implements AddAccountCardContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AddAccountCardModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The map is handed unchanged to getBanks. Callers receive the Observable and get the response
     * only by subscribing to it.
     */
    @Override
    public Observable<BaseResponse> getCardList(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getBanks(map);
    }
}
