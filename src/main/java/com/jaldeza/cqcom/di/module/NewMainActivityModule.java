/*
 * Dagger module for NewMainActivity: it keeps the view handed to its constructor for the presenter
 * and maps the Model contract onto NewMainActivityModel.
 */
package com.jaldeza.cqcom.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jaldeza.cqcom.mvp.contract.NewMainActivityContract;
import com.jaldeza.cqcom.mvp.model.NewMainActivityModel;

import dagger.Provides;

@dagger.Module
public class NewMainActivityModule {
    private NewMainActivityContract.View mView;

    //构建NewMainActivityModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
    public NewMainActivityModule(NewMainActivityContract.View view) {
        this.mView = view;
    }

    @ActivityScope
    @Provides
    NewMainActivityContract.View provideNewMainActivityView() {
        return this.mView;
    }

    /**
     * Passes the injected NewMainActivityModel straight through, binding the interface to that
     * concrete class; ActivityScope keeps one result per component instance.
     */
    @ActivityScope
    @Provides
    NewMainActivityContract.Model bindNewMainActivityModel(NewMainActivityModel model) {
        return model;
    }
}
