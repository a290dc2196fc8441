package com.jaldeza.cqcom.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jaldeza.cqcom.mvp.contract.WPHContract;
import com.jaldeza.cqcom.mvp.model.WPHModel;

import dagger.Module;
import dagger.Provides;

@Module
public class WPHModule {
    private WPHContract.View mView;

    /**
     * The view given here is the one the presenter receives.
     */
    public WPHModule(WPHContract.View view) {
        this.mView = view;
    }

    @ActivityScope
    @Provides
    WPHContract.View provideWPHView() {
        return this.mView;
    }

    @ActivityScope
    @Provides
    WPHContract.Model bindWPHModel(WPHModel model) {
        return model;
    }
}
