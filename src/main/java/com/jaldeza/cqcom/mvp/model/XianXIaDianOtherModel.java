package com.jaldeza.cqcom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jaldeza.cqcom.mvp.contract.XianXIaDianOtherContract;

import javax.inject.Inject;

/**
 * Model of the XianXIaDianOther screen; its contract declares no requests.
 */
@ActivityScope
public class XianXIaDianOtherModel extends BaseModel implements XianXIaDianOtherContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public XianXIaDianOtherModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
