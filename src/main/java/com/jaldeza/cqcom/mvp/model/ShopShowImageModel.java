/*
 * Serves as the model for ShopShowImageContract but declares no data methods of its own. It only
 * receives the repository manager through its constructor, gets Gson and Application
 * field-injected, and releases both in onDestroy after the base cleanup.
 */
package com.jaldeza.cqcom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jaldeza.cqcom.mvp.contract.ShopShowImageContract;

import javax.inject.Inject;

@ActivityScope
public class ShopShowImageModel extends BaseModel implements ShopShowImageContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ShopShowImageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
