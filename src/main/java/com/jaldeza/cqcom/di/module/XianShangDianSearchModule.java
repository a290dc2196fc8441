package com.jaldeza.cqcom.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jaldeza.cqcom.mvp.contract.XianShangDianSearchContract;
import com.jaldeza.cqcom.mvp.model.XianShangDianSearchModel;

import dagger.Module;
import dagger.Provides;

@Module
public class XianShangDianSearchModule {
    private XianShangDianSearchContract.View mView;

    /**
     * The view given here is the one the presenter receives.
     */
    public XianShangDianSearchModule(XianShangDianSearchContract.View view) {
        this.mView = view;
    }

    @ActivityScope
    @Provides
    XianShangDianSearchContract.View provideXianShangDianSearchView() {
        return this.mView;
    }

    @ActivityScope
    @Provides
    XianShangDianSearchContract.Model bindXianShangDianSearchModel(XianShangDianSearchModel model) {
        return model;
    }
}
