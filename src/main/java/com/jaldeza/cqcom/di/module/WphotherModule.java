package com.jaldeza.cqcom.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.jaldeza.cqcom.mvp.contract.WphotherContract;
import com.jaldeza.cqcom.mvp.model.WphotherModel;

import dagger.Module;
import dagger.Provides;

@Module
public class WphotherModule {
    private WphotherContract.View mView;

    /**
     * The view given here is the one the presenter receives.
     */
    public WphotherModule(WphotherContract.View view) {
        this.mView = view;
    }

    @FragmentScope
    @Provides
    WphotherContract.View provideWphotherView() {
        return this.mView;
    }

    @FragmentScope
    @Provides
    WphotherContract.Model bindWphotherModel(WphotherModel model) {
        return model;
    }
}
