/*
 * Activity-scoped model with no query methods of its own; it holds only the repository manager
 * from the base class plus the injected Gson and Application, which onDestroy releases.
 */
package com.jaldeza.cqcom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jaldeza.cqcom.mvp.contract.TaoBaoKeOrderContract;

import javax.inject.Inject;

@ActivityScope
public class TaoBaoKeOrderModel extends BaseModel implements TaoBaoKeOrderContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public TaoBaoKeOrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Base teardown runs first, then both injected references are set to null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
