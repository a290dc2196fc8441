/*
 * Holds the classification screen's view from construction and offers it as
 * GoodsclassificationContract.View. It also offers the injected GoodsclassificationModel as the
 * contract Model, with both bindings scoped to the activity.
 */
package com.jaldeza.cqcom.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jaldeza.cqcom.mvp.contract.GoodsclassificationContract;
import com.jaldeza.cqcom.mvp.model.GoodsclassificationModel;

import dagger.Module;
import dagger.Provides;

@Module
//构建GoodsclassificationPresenter的时调用
public class GoodsclassificationModule {
    /**
     * Set once in the constructor and never reassigned. Every request for the view therefore
     * returns this same object.
     */
    private GoodsclassificationContract.View mView;

    /**
     * 构建GoodsclassificationModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public GoodsclassificationModule(GoodsclassificationContract.View view) {
        this.mView = view;
    }

    @ActivityScope
    @Provides
    GoodsclassificationContract.View provideGoodsclassificationView() {
        return this.mView;
    }

    /**
     * The graph supplies the concrete model, and it is returned as is under the interface type.
     */
    @ActivityScope
    @Provides
    GoodsclassificationContract.Model bindGoodsclassificationModel(GoodsclassificationModel model) {
        return model;
    }

}
