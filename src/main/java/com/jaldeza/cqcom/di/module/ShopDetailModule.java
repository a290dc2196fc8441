/*
 * Dagger module for the shop detail screen: it holds the view given at construction and exposes
 * it, and passes the injected ShopDetailModel through as the contract's Model.
 */
package com.jaldeza.cqcom.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jaldeza.cqcom.mvp.contract.ShopDetailContract;
import com.jaldeza.cqcom.mvp.model.ShopDetailModel;

import dagger.Provides;

/**
 * 说明：通过此类给MVP的presenter层提供需要的Model对象和View对象
 */

@dagger.Module
public class ShopDetailModule {

    /**
     * Written only by the constructor.
     */
    private ShopDetailContract.View mView;


    public ShopDetailModule(ShopDetailContract.View view) {
        this.mView = view;
    }

    @ActivityScope
    @Provides
    ShopDetailContract.View provideShopDetailView() {
        return this.mView;
    }

    @ActivityScope
    @Provides
    ShopDetailContract.Model bindShopDetailModel(ShopDetailModel shopDetailModel) {
        return shopDetailModel;
    }

}
