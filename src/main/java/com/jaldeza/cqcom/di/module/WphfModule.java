package com.jaldeza.cqcom.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.jaldeza.cqcom.mvp.contract.WphfContract;
import com.jaldeza.cqcom.mvp.model.WphfModel;

import dagger.Module;
import dagger.Provides;

@Module
public class WphfModule {
    private WphfContract.View mView;

    /**
     * The view given here is the one the presenter receives.
     */
    public WphfModule(WphfContract.View view) {
        this.mView = view;
    }

    @FragmentScope
    @Provides
    WphfContract.View provideWphfView() {
        return this.mView;
    }

    @FragmentScope
    @Provides
    WphfContract.Model bindWphfModel(WphfModel model) {
        return model;
    }
}
