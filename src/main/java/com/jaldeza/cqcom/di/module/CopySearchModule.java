/*
 * Dagger module that supplies the CopySearchContract.View given to its constructor and binds
 * CopySearchModel as the CopySearchContract.Model, each under ActivityScope.
 */
package com.jaldeza.cqcom.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jaldeza.cqcom.mvp.contract.CopySearchContract;
import com.jaldeza.cqcom.mvp.model.CopySearchModel;

import dagger.Provides;

@dagger.Module
public class CopySearchModule {
    /**
     * Only the constructor assigns this; provideCopySearchView returns it unchanged.
     */
    private CopySearchContract.View mView;

    /**
     * 构建CopySearchModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public CopySearchModule(CopySearchContract.View view) {
        this.mView = view;
    }

    @ActivityScope
    @Provides
    CopySearchContract.View provideCopySearchView() {
        return mView;
    }

    @ActivityScope
    @Provides
    CopySearchContract.Model bindCopySearchModel(CopySearchModel model) {
        return model;
    }

}
