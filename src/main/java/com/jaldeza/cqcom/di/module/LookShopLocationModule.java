/*
 * Dagger module for an activity that returns the view passed to its constructor and offers a
 * LookShopLocationModel as LookShopLocationContract.Model, both under ActivityScope.
 */
package com.jaldeza.cqcom.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jaldeza.cqcom.mvp.contract.LookShopLocationContract;
import com.jaldeza.cqcom.mvp.model.LookShopLocationModel;

import dagger.Provides;

@dagger.Module
public class LookShopLocationModule {
    private LookShopLocationContract.View mView;

    public LookShopLocationModule(LookShopLocationContract.View mView) {
        this.mView = mView;
    }

    @ActivityScope
    @Provides
    LookShopLocationContract.View provideLookShopLocationView() {
        return mView;
    }

    @ActivityScope
    @Provides
    LookShopLocationContract.Model bindLookShopLocationModel(LookShopLocationModel model) {
        // Dagger fills in the parameter, and the method only returns it typed as the contract's
        // Model.
        return model;
    }
}
