/*
 * Gives a Dagger graph the AliPay view and model at activity scope. The view is the instance
 * passed in at construction, and the model is the AliPayModel the graph supplies, returned as is.
 */
package com.jaldeza.cqcom.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jaldeza.cqcom.mvp.contract.AliPayContract;
import com.jaldeza.cqcom.mvp.model.AliPayModel;

import dagger.Provides;

@dagger.Module
public class AliPayModule {
    private AliPayContract.View mView;

    public AliPayModule(AliPayContract.View mView) {
        this.mView = mView;
    }

    @ActivityScope
    @Provides
    AliPayContract.View provideAliPayView() {
        return mView;
    }

    @ActivityScope
    @Provides
    AliPayContract.Model bindAliPayModel(AliPayModel aliPayModel) {
        return aliPayModel;
    }

}
