/*
 * Activity-scoped model with no requests of its own. It keeps the repository manager given to its
 * constructor plus the Gson and Application set by field injection. onDestroy clears those two
 * fields after the base cleanup.
 */
package com.jaldeza.cqcom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jaldeza.cqcom.mvp.contract.CopySearchContract;

import javax.inject.Inject;

@ActivityScope
public class CopySearchModel extends BaseModel implements CopySearchContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CopySearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
