/*
 * Passes the repository manager to BaseModel and holds the Gson and Application instances that
 * Dagger injects into its fields after construction. onDestroy clears both fields, so the released
 * model no longer references them.
 */
package com.jaldeza.cqcom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jaldeza.cqcom.mvp.contract.AboutContract;

import javax.inject.Inject;

@ActivityScope
public class AboutModel extends BaseModel implements AboutContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AboutModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
