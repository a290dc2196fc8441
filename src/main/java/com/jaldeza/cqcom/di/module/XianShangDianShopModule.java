package com.jaldeza.cqcom.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jaldeza.cqcom.mvp.contract.XianShangDianShopContract;
import com.jaldeza.cqcom.mvp.model.XianShangDianShopModel;

import dagger.Module;
import dagger.Provides;

@Module
public class XianShangDianShopModule {
    private XianShangDianShopContract.View mView;

    /**
     * The view given here is the one the presenter receives.
     */
    public XianShangDianShopModule(XianShangDianShopContract.View view) {
        this.mView = view;
    }

    @ActivityScope
    @Provides
    XianShangDianShopContract.View provideXianShangDianShopView() {
        return this.mView;
    }

    @ActivityScope
    @Provides
    XianShangDianShopContract.Model bindXianShangDianShopModel(XianShangDianShopModel model) {
        return model;
    }
}
