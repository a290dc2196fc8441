/*
 * Keeps the view passed in and exposes it as IndexOtherChildContract.View. It also exposes the
 * injected IndexOtherChildModel as IndexOtherChildContract.Model.
 */
package com.jaldeza.cqcom.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.jaldeza.cqcom.mvp.contract.IndexOtherChildContract;
import com.jaldeza.cqcom.mvp.model.IndexOtherChildModel;

import dagger.Module;
import dagger.Provides;

@Module
//构建IndexOtherChildPresenter的时调用
public class IndexOtherChildModule {
    private IndexOtherChildContract.View mView;

    /**
     * 构建IndexOtherChildModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public IndexOtherChildModule(IndexOtherChildContract.View view) {
        this.mView = view;
    }

    /**
     * Marked FragmentScope, unlike the activity-scoped modules, so this binding belongs to a
     * fragment-scoped component.
     */
    @FragmentScope
    @Provides
    IndexOtherChildContract.View provideIndexOtherChildView() {
        return this.mView;
    }

    /**
     * The concrete model is returned unchanged, only retyped as the contract interface.
     */
    @FragmentScope
    @Provides
    IndexOtherChildContract.Model bindIndexOtherChildModel(IndexOtherChildModel model) {
        return model;
    }

}
