package com.jaldeza.cqcom.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.jaldeza.cqcom.mvp.contract.XianShangDianContract;
import com.jaldeza.cqcom.mvp.model.XianShangDianModel;

import dagger.Module;
import dagger.Provides;

@Module
public class XianShangDianModule {
    private XianShangDianContract.View mView;

    /**
     * The view given here is the one the presenter receives.
     */
    public XianShangDianModule(XianShangDianContract.View view) {
        this.mView = view;
    }

    @FragmentScope
    @Provides
    XianShangDianContract.View provideXianShangDianView() {
        return this.mView;
    }

    @FragmentScope
    @Provides
    XianShangDianContract.Model bindXianShangDianModel(XianShangDianModel model) {
        return model;
    }
}
