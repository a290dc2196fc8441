/*
 * Dagger module that supplies the GoodsClassiXianShangDianContract.View passed to its constructor
 * and binds GoodsClassiXianShangDianModel as the contract's Model. Both are under ActivityScope,
 * so each scoped component reuses one of each.
 */
package com.jaldeza.cqcom.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jaldeza.cqcom.mvp.contract.GoodsClassiXianShangDianContract;
import com.jaldeza.cqcom.mvp.model.GoodsClassiXianShangDianModel;

import dagger.Provides;

@dagger.Module
public class GoodsClassiXianShangDianModule {
    /**
     * Assigned only in the constructor and returned unchanged by
     * provideGoodsClassiXianShangDianView.
     */
    private GoodsClassiXianShangDianContract.View mView;

    /**
     * 构建GoodsClassiXianShangDianModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public GoodsClassiXianShangDianModule(GoodsClassiXianShangDianContract.View view) {
        this.mView = view;
    }

    @ActivityScope
    @Provides
    GoodsClassiXianShangDianContract.View provideGoodsClassiXianShangDianView() {
        return mView;
    }

    @ActivityScope
    @Provides
    GoodsClassiXianShangDianContract.Model bindGoodsClassiXianShangDianModel(GoodsClassiXianShangDianModel model) {
        return model;
    }

}
