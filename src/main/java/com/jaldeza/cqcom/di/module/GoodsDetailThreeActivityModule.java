/*
 * Dagger module that supplies the GoodsDetailThreeActivityContract.View passed to its constructor
 * and binds GoodsDetailThreeActivityModel as the contract's Model. Both are under ActivityScope,
 * so a scoped component reuses one of each.
 */
package com.jaldeza.cqcom.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jaldeza.cqcom.mvp.contract.GoodsDetailThreeActivityContract;
import com.jaldeza.cqcom.mvp.model.GoodsDetailThreeActivityModel;

import dagger.Provides;

@dagger.Module
public class GoodsDetailThreeActivityModule {
    /**
     * Set only by the constructor; provideGoodsDetailThreeActivityView returns it unchanged.
     */
    private GoodsDetailThreeActivityContract.View mView;

    /**
     * 构建GoodsDetailThreeActivityModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public GoodsDetailThreeActivityModule(GoodsDetailThreeActivityContract.View view) {
        this.mView = view;
    }

    @ActivityScope
    @Provides
    GoodsDetailThreeActivityContract.View provideGoodsDetailThreeActivityView() {
        return mView;
    }

    @ActivityScope
    @Provides
    GoodsDetailThreeActivityContract.Model bindGoodsDetailThreeActivityModel(GoodsDetailThreeActivityModel model) {
        return model;
    }

}
