/*
 * Binds the balance screen's view and model for Dagger at activity scope. The view passed to the
 * constructor is returned as is, and the BalanceModel parameter is supplied by the graph.
 */
package com.jaldeza.cqcom.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jaldeza.cqcom.mvp.contract.BalanceContract;
import com.jaldeza.cqcom.mvp.model.BalanceModel;

import dagger.Provides;

@dagger.Module
public class BalanceModule {
    private BalanceContract.View mView;

    public BalanceModule(BalanceContract.View mView) {
        this.mView = mView;
    }

    @ActivityScope
    @Provides
    BalanceContract.View provideBalanceView() {
        return mView;
    }

    @ActivityScope
    @Provides
    BalanceContract.Model bindBalanceModel(BalanceModel balanceModel) {
        return balanceModel;
    }

}
