/*
 * Stores the view given at construction and exposes it as IndexJDContract.View. It also exposes
 * the injected IndexJDModel as IndexJDContract.Model, both under ActivityScope.
 */
package com.jaldeza.cqcom.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jaldeza.cqcom.mvp.contract.IndexJDContract;
import com.jaldeza.cqcom.mvp.model.IndexJDModel;

import dagger.Module;
import dagger.Provides;

@Module
//构建IndexJDPresenter的时调用
public class IndexJDModule {
    private IndexJDContract.View mView;

    /**
     * 构建IndexJDModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public IndexJDModule(IndexJDContract.View view) {
        this.mView = view;
    }

    @ActivityScope
    @Provides
    IndexJDContract.View provideIndexJDView() {
        return this.mView;
    }

    /**
     * Returns its argument unchanged; its only effect is to let the graph satisfy the interface
     * with the concrete IndexJDModel.
     */
    @ActivityScope
    @Provides
    IndexJDContract.Model bindIndexJDModel(IndexJDModel model) {
        return model;
    }
}
