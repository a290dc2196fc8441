/*
 * Dagger module for an activity that returns the view given at construction and offers a
 * MyBalanceModel as MyBalanceContract.Model, both under ActivityScope.
 */
package com.jaldeza.cqcom.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jaldeza.cqcom.mvp.contract.MyBalanceContract;
import com.jaldeza.cqcom.mvp.model.MyBalanceModel;

import dagger.Provides;

@dagger.Module
public class MyBalanceModule {
    private MyBalanceContract.View mView;

    public MyBalanceModule(MyBalanceContract.View mView){
        this.mView = mView;
    }

    @ActivityScope
    @Provides
    MyBalanceContract.View provideMyBalanceView(){
        // Must not be null, because its factory throws on a null return.
        return mView;
    }

    @ActivityScope
    @Provides
    MyBalanceContract.Model bindMyBalanceModel(MyBalanceModel model) {
        return model;
    }
}
