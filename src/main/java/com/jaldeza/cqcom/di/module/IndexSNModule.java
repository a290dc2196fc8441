/*
 * Stores the view from its constructor and exposes it as IndexSNContract.View. It also exposes the
 * injected IndexSNModel as IndexSNContract.Model, both marked ActivityScope.
 */
package com.jaldeza.cqcom.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jaldeza.cqcom.mvp.contract.IndexSNContract;
import com.jaldeza.cqcom.mvp.model.IndexSNModel;

import dagger.Module;
import dagger.Provides;

@Module
//构建IndexSNPresenter的时调用
public class IndexSNModule {
    private IndexSNContract.View mView;

    /**
     * 构建IndexSNModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public IndexSNModule(IndexSNContract.View view) {
        this.mView = view;
    }

    @ActivityScope
    @Provides
    IndexSNContract.View provideIndexSNView() {
        return this.mView;
    }

    /**
     * Hands back the graph-supplied IndexSNModel untouched; only its static type changes.
     */
    @ActivityScope
    @Provides
    IndexSNContract.Model bindIndexSNModel(IndexSNModel model) {
        return model;
    }
}
