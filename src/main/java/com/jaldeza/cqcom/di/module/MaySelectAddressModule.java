/*
 * Dagger module for an activity that returns the view it was built with and offers a
 * MaySelectAddressModel as MaySelectAddressContract.Model, both under ActivityScope.
 */
package com.jaldeza.cqcom.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jaldeza.cqcom.mvp.contract.MaySelectAddressContract;
import com.jaldeza.cqcom.mvp.model.MaySelectAddressModel;

import dagger.Provides;

@dagger.Module
public class MaySelectAddressModule {
    private MaySelectAddressContract.View mView;

    public MaySelectAddressModule(MaySelectAddressContract.View mView) {
        this.mView = mView;
    }

    @ActivityScope
    @Provides
    MaySelectAddressContract.View provideMaySelectAddressView() {
        // Must not be null, because the view factory throws NullPointerException on a null return.
        return mView;
    }

    @ActivityScope
    @Provides
    MaySelectAddressContract.Model bindMaySelectAddressModel(MaySelectAddressModel model) {
        return model;
    }
}
