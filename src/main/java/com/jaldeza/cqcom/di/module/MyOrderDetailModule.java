/*
 * Dagger module for an activity that returns the view given at construction and offers a
 * MyOrderDetailModel as MyOrderDetailContract.Model, both under ActivityScope.
 */
package com.jaldeza.cqcom.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jaldeza.cqcom.mvp.contract.MyOrderDetailContract;
import com.jaldeza.cqcom.mvp.model.MyOrderDetailModel;

import dagger.Provides;

@dagger.Module
public class MyOrderDetailModule {
    private MyOrderDetailContract.View mView;

    public MyOrderDetailModule(MyOrderDetailContract.View mView) {
        this.mView = mView;
    }

    @ActivityScope
    @Provides
    MyOrderDetailContract.View provideMyOrderDetailView () {
        return mView;
    }

    @ActivityScope
    @Provides
    MyOrderDetailContract.Model bindMyOrderDetailModel (MyOrderDetailModel model) {
        // Dagger supplies the parameter, and the method only returns it typed as the contract's
        // Model.
        return model;
    }
}
