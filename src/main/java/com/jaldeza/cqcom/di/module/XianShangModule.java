package com.jaldeza.cqcom.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jaldeza.cqcom.mvp.contract.XianShangContract;
import com.jaldeza.cqcom.mvp.model.XianShangModel;

import dagger.Module;
import dagger.Provides;

@Module
public class XianShangModule {
    private XianShangContract.View mView;

    /**
     * The view given here is the one the presenter receives.
     */
    public XianShangModule(XianShangContract.View view) {
        this.mView = view;
    }

    @ActivityScope
    @Provides
    XianShangContract.View provideXianShangView() {
        return this.mView;
    }

    @ActivityScope
    @Provides
    XianShangContract.Model bindXianShangModel(XianShangModel model) {
        return model;
    }
}
