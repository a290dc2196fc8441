/*
 * Dagger module for the MyTaoBaoKeOrder screen that gives the presenter the view supplied at
 * construction and resolves the Model contract to MyTaoBaoKeOrderModel.
 */
package com.jaldeza.cqcom.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jaldeza.cqcom.mvp.contract.MyTaoBaoKeOrderContract;
import com.jaldeza.cqcom.mvp.model.MyTaoBaoKeOrderModel;

import dagger.Provides;

@dagger.Module
public class MyTaoBaoKeOrderModule {
    /**
     * Set once by the constructor and never reassigned; it must be non-null, because the matching
     * factory rejects a null view.
     */
    private MyTaoBaoKeOrderContract.View mView;

    //构建MyTaoBaoKeOrderModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
    public MyTaoBaoKeOrderModule(MyTaoBaoKeOrderContract.View view) {
        this.mView = view;
    }

    @ActivityScope
    @Provides
    MyTaoBaoKeOrderContract.View provideMyTaoBaoKeOrderView() {
        return this.mView;
    }

    @ActivityScope
    @Provides
    MyTaoBaoKeOrderContract.Model bindMyTaoBaoKeOrderModel(MyTaoBaoKeOrderModel model) {
        return model;
    }
}
