/*
 * Activity-scoped model that defines no data calls. It passes the repository manager to BaseModel,
 * receives Gson and Application by field injection after construction, and nulls both of those
 * references in onDestroy.
 */
package com.jaldeza.cqcom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jaldeza.cqcom.mvp.contract.MaySelectAddressContract;

import javax.inject.Inject;

@ActivityScope
public class MaySelectAddressModel extends BaseModel implements MaySelectAddressContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MaySelectAddressModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The parent's cleanup runs first, and the injected fields are cleared after it.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
