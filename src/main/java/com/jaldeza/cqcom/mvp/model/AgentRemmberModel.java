/*
 * Passes the repository manager to BaseModel and receives Gson and Application through field
 * injection after construction. onDestroy drops both references so a destroyed model holds
 * neither.
 */
package com.jaldeza.cqcom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jaldeza.cqcom.mvp.contract.AgentRemmberContract;

import javax.inject.Inject;

@ActivityScope
public class AgentRemmberModel extends BaseModel implements AgentRemmberContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AgentRemmberModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
