/*
 * An activity-scoped model that takes the repository manager in its constructor and receives Gson
 * and Application through field injection. onDestroy nulls both after the base cleanup. It
 * declares no data-fetching methods of its own.
 */
package com.jaldeza.cqcom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jaldeza.cqcom.mvp.contract.MyTaoBaoKeOrderContract;

import javax.inject.Inject;

@ActivityScope
public class MyTaoBaoKeOrderModel extends BaseModel implements MyTaoBaoKeOrderContract.Model{
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;
    @Inject
    public MyTaoBaoKeOrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Once this has run, mGson and mApplication are null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
