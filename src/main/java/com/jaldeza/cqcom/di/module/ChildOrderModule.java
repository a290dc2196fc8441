/*
 * Dagger module that gives the graph the ChildOrderContract.View passed to its constructor and
 * binds ChildOrderModel as the ChildOrderContract.Model, both under FragmentScope.
 */
package com.jaldeza.cqcom.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.jaldeza.cqcom.mvp.contract.ChildOrderContract;
import com.jaldeza.cqcom.mvp.model.ChildOrderModel;

import dagger.Provides;

@dagger.Module
public class ChildOrderModule {
    private ChildOrderContract.View mView;

    /**
     * 构建FragmentModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ChildOrderModule(ChildOrderContract.View view) {
        this.mView = view;
    }

    @FragmentScope
    @Provides
    ChildOrderContract.View provideChildOrderView() {
        return mView;
    }

    @FragmentScope
    @Provides
    ChildOrderContract.Model bindChildOrderModel(ChildOrderModel model) {
        return model;
    }



}
