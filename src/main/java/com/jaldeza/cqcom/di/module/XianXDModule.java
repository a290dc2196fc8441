package com.jaldeza.cqcom.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.jaldeza.cqcom.mvp.contract.XianXDContract;
import com.jaldeza.cqcom.mvp.model.XianXDModel;

import dagger.Module;
import dagger.Provides;

@Module
public class XianXDModule {
    private XianXDContract.View mView;

    /**
     * The view given here is the one the presenter receives.
     */
    public XianXDModule(XianXDContract.View view) {
        this.mView = view;
    }

    @FragmentScope
    @Provides
    XianXDContract.View provideXianXDView() {
        return this.mView;
    }

    @FragmentScope
    @Provides
    XianXDContract.Model bindXianXDModel(XianXDModel model) {
        return model;
    }
}
