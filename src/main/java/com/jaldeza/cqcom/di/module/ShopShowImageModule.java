/*
 * Dagger module for the shop image screen. It returns the view handed to its constructor and
 * serves ShopShowImageModel wherever the contract's Model interface is requested, with both
 * bindings activity scoped.
 */
package com.jaldeza.cqcom.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jaldeza.cqcom.mvp.contract.ShopShowImageContract;
import com.jaldeza.cqcom.mvp.model.ShopShowImageModel;

import dagger.Provides;

@dagger.Module
public class ShopShowImageModule {
    /**
     * Assigned once in the constructor.
     */
    private ShopShowImageContract.View mView;

    /**
     * 构建ShopShowImageModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ShopShowImageModule(ShopShowImageContract.View view) {
        this.mView = view;
    }

    @ActivityScope
    @Provides
    ShopShowImageContract.View provideShopShowImageView() {
        return this.mView;
    }

    @ActivityScope
    @Provides
    ShopShowImageContract.Model bindShopShowImageModel(ShopShowImageModel model) {
        return model;
    }
}
