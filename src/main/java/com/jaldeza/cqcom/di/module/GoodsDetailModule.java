/*
 * Dagger module that supplies the GoodsDetailContract.View given to its constructor and binds
 * GoodsDetailModel as the GoodsDetailContract.Model, both under ActivityScope.
 */
package com.jaldeza.cqcom.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jaldeza.cqcom.mvp.contract.GoodsDetailContract;
import com.jaldeza.cqcom.mvp.model.GoodsDetailModel;

import dagger.Provides;

@dagger.Module
public class GoodsDetailModule {
    /**
     * Set only in the constructor; provideGoodsDetailView returns it unchanged.
     */
    private GoodsDetailContract.View mView;

    /**
     * 构建GoodsDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public GoodsDetailModule(GoodsDetailContract.View view) {
        this.mView = view;
    }

    @ActivityScope
    @Provides
    GoodsDetailContract.View provideGoodsDetailView() {
        return mView;
    }

    @ActivityScope
    @Provides
    GoodsDetailContract.Model bindGoodsDetailModel(GoodsDetailModel model) {
        return model;
    }

}
