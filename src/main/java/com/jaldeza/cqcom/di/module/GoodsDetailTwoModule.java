/*
 * Keeps the view passed to the constructor and exposes it as the GoodsDetailTwo contract View. It
 * also exposes the injected GoodsDetailTwoModel as the contract Model. Both bindings are marked
 * ActivityScope.
 */
package com.jaldeza.cqcom.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jaldeza.cqcom.mvp.contract.GoodsDetailTwoContract;
import com.jaldeza.cqcom.mvp.model.GoodsDetailTwoModel;

import dagger.Module;
import dagger.Provides;

@Module
//构建GoodsDetailTwoPresenter的时调用
public class GoodsDetailTwoModule {
    /**
     * A null view is accepted here. It is rejected only when the view factory null-checks
     * provideGoodsDetailTwoView.
     */
    private GoodsDetailTwoContract.View mView;

    /**
     * 构建GoodsDetailTwoModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public GoodsDetailTwoModule(GoodsDetailTwoContract.View view) {
        this.mView = view;
    }

    @ActivityScope
    @Provides
    GoodsDetailTwoContract.View provideGoodsDetailTwoView() {
        return this.mView;
    }

    /**
     * This only widens the type: the concrete model supplied by the graph is returned unchanged as
     * the contract interface.
     */
    @ActivityScope
    @Provides
    GoodsDetailTwoContract.Model bindGoodsDetailTwoModel(GoodsDetailTwoModel model) {
        return model;
    }

}
