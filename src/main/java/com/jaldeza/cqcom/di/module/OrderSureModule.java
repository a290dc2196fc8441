/*
 * Dagger module for the OrderSure screen, holding the view passed at construction for the
 * presenter and resolving the Model contract to OrderSureModel.
 */
package com.jaldeza.cqcom.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jaldeza.cqcom.mvp.contract.OrderSureContract;
import com.jaldeza.cqcom.mvp.model.OrderSureModel;

import dagger.Provides;

@dagger.Module
public class OrderSureModule {
    private OrderSureContract.View mView;

    //构建OrderSureModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
    public OrderSureModule(OrderSureContract.View view) {
        this.mView = view;
    }

    @ActivityScope
    @Provides
    OrderSureContract.View provideOrderSureView() {
        return this.mView;
    }

    @ActivityScope
    @Provides
    OrderSureContract.Model bindOrderSureModel(OrderSureModel model) {
        // Returns the supplied OrderSureModel as the Model interface, with ActivityScope limiting
        // it to one result per component instance.
        return model;
    }
}
