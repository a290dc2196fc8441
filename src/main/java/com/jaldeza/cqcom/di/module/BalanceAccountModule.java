/*
 * Registers the balance-account screen's view and model with Dagger at activity scope. The
 * constructor's view is handed back unchanged, and the model parameter comes from the graph and is
 * returned as the contract's Model.
 */
package com.jaldeza.cqcom.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jaldeza.cqcom.mvp.contract.BalanceAccountContract;
import com.jaldeza.cqcom.mvp.model.BalanceAccountModel;

import dagger.Provides;

@dagger.Module
public class BalanceAccountModule {
    private BalanceAccountContract.View mView;

    public BalanceAccountModule(BalanceAccountContract.View mView) {
        this.mView = mView;
    }

    @ActivityScope
    @Provides
    BalanceAccountContract.View provideBalanceAccountView() {
        return mView;
    }

    @ActivityScope
    @Provides
    BalanceAccountContract.Model bindBalanceAccountModel(BalanceAccountModel balanceAccountModel) {
        return balanceAccountModel;
    }

}
