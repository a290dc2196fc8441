/*
 * Dagger module for the share screen that provides the view handed to its constructor and binds
 * ShareModel to the contract's Model interface, both under activity scope.
 */
package com.jaldeza.cqcom.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jaldeza.cqcom.mvp.contract.ShareContract;
import com.jaldeza.cqcom.mvp.model.ShareModel;

import dagger.Provides;

@dagger.Module
public class ShareModule {
    /**
     * Set once in the constructor and returned as is by provideShareView.
     */
    private ShareContract.View mView;

    /**
     * 构建ShareModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ShareModule(ShareContract.View view) {
        this.mView = view;
    }

    @ActivityScope
    @Provides
    ShareContract.View provideShareView() {
        return this.mView;
    }

    @ActivityScope
    @Provides
    ShareContract.Model bindShareModel(ShareModel model) {
        return model;
    }
}
