package com.jaldeza.cqcom.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.jaldeza.cqcom.mvp.contract.XianXiaDianContract;
import com.jaldeza.cqcom.mvp.model.XianXiaDianModel;

import dagger.Module;
import dagger.Provides;

@Module
public class XianXiaDianModule {
    private XianXiaDianContract.View mView;

    /**
     * The view given here is the one the presenter receives.
     */
    public XianXiaDianModule(XianXiaDianContract.View view) {
        this.mView = view;
    }

    @FragmentScope
    @Provides
    XianXiaDianContract.View provideXianXiaDianView() {
        return this.mView;
    }

    @FragmentScope
    @Provides
    XianXiaDianContract.Model bindXianXiaDianModel(XianXiaDianModel model) {
        return model;
    }
}
