/*
 * Activity-scoped model behind CommentContract that adds no data calls of its own; it only keeps
 * the field-injected Gson and Application and releases them when destroyed.
 */
package com.jaldeza.cqcom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jaldeza.cqcom.mvp.contract.CommentContract;

import javax.inject.Inject;

@ActivityScope
public class CommentModel extends BaseModel implements CommentContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CommentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing both fields after the base cleanup leaves no Application reference once the
        // model is destroyed.
        this.mGson = null;
        this.mApplication = null;
    }
}
