/*
 * Holds the view given at construction and exposes it as IndexTBContract.View. It also exposes the
 * injected IndexTBModel as IndexTBContract.Model, with both bindings activity-scoped.
 */
package com.jaldeza.cqcom.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jaldeza.cqcom.mvp.contract.IndexTBContract;
import com.jaldeza.cqcom.mvp.model.IndexTBModel;

import dagger.Module;
import dagger.Provides;

@Module
//构建IndexTBPresenter的时调用
public class IndexTBModule {
    private IndexTBContract.View mView;

    /**
     * 构建IndexTBModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public IndexTBModule(IndexTBContract.View view) {
        this.mView = view;
    }

    @ActivityScope
    @Provides
    IndexTBContract.View provideIndexTBView() {
        return this.mView;
    }

    /**
     * Passes the concrete model straight through as the contract type.
     */
    @ActivityScope
    @Provides
    IndexTBContract.Model bindIndexTBModel(IndexTBModel model) {
        return model;
    }

}
