/*
 * Dagger module for the order screen: it holds the view passed to its constructor for the
 * presenter, and it answers requests for the Model contract with MyOrderModel.
 */
package com.jaldeza.cqcom.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jaldeza.cqcom.mvp.contract.MyOrderContract;
import com.jaldeza.cqcom.mvp.model.MyOrderModel;

import dagger.Provides;

@dagger.Module
public class MyOrderModule {
    private MyOrderContract.View mView;

    //构建MyOrderModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
    public MyOrderModule(MyOrderContract.View view) {
        this.mView = view;
    }

    @ActivityScope
    @Provides
    MyOrderContract.View provideMyOrderView() {
        return this.mView;
    }

    /**
     * Returns its argument unchanged, which binds the Model interface to MyOrderModel;
     * ActivityScope tells the component to keep one result per component instance.
     */
    @ActivityScope
    @Provides
    MyOrderContract.Model bindMyOrderModel(MyOrderModel model) {
        return model;
    }
}
