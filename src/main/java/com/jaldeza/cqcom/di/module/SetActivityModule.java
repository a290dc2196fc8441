/*
 * Dagger module for the SetActivity screen: it returns the view passed to its constructor and
 * exposes the injected SetActivityModel as the contract's Model interface.
 */
package com.jaldeza.cqcom.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jaldeza.cqcom.mvp.contract.SetActivityContract;
import com.jaldeza.cqcom.mvp.model.SetActivityModel;

import dagger.Provides;

@dagger.Module
public class SetActivityModule {
    private SetActivityContract.View mView;

    /**
     * 构建SetActivityModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SetActivityModule(SetActivityContract.View view) {
        this.mView = view;
    }

    @ActivityScope
    @Provides
    SetActivityContract.View provideSetActivityView() {
        return this.mView;
    }

    /**
     * Identity method that lets the concrete model satisfy requests for the Model interface.
     */
    @ActivityScope
    @Provides
    SetActivityContract.Model bindSetActivityModel(SetActivityModel model) {
        return model;
    }
}
