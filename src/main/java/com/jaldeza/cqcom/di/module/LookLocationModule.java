/*
 * Dagger module for an activity that exposes the view given at construction and a
 * LookLocationModel as LookLocationContract.Model, both under ActivityScope.
 */
package com.jaldeza.cqcom.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jaldeza.cqcom.mvp.contract.LookLocationContract;
import com.jaldeza.cqcom.mvp.model.LookLocationModel;

import dagger.Provides;

@dagger.Module
public class LookLocationModule {
    private LookLocationContract.View mView;

    public LookLocationModule(LookLocationContract.View view) {
        this.mView = view;
    }


    @ActivityScope
    @Provides
    LookLocationContract.View provideLookLocationView() {
        // Must be non-null, because the matching factory rejects a null return.
        return mView;
    }

    @ActivityScope
    @Provides
    LookLocationContract.Model bindLookLocationModel(LookLocationModel model) {
        return model;
    }


}
