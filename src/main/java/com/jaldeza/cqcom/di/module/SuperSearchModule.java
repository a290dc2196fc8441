/*
 * Dagger module for the super search screen. It returns the view given to its constructor and
 * binds SuperSearchModel to the contract's Model interface, both within activity scope.
 */
package com.jaldeza.cqcom.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jaldeza.cqcom.mvp.contract.SuperSearchContract;
import com.jaldeza.cqcom.mvp.model.SuperSearchModel;

import dagger.Provides;

@dagger.Module
public class SuperSearchModule {
    /**
     * Set once by the constructor and returned unchanged.
     */
    private SuperSearchContract.View mView;

    /**
     * 构建SuperSearchModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SuperSearchModule(SuperSearchContract.View view) {
        this.mView = view;
    }

    @ActivityScope
    @Provides
    SuperSearchContract.View provideSuperSearchView() {
        return this.mView;
    }

    @ActivityScope
    @Provides
    SuperSearchContract.Model bindSuperSearchModel(SuperSearchModel model) {
        return model;
    }
}
