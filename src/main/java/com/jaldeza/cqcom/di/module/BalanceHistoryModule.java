/*
 * Provides the balance-history view and model at activity scope. provideBalanceHistoryView returns
 * the view captured in the constructor, and bindBalanceHistoryModel passes the graph's
 * BalanceHistoryModel through as the contract's Model.
 */
package com.jaldeza.cqcom.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jaldeza.cqcom.mvp.contract.BalanceHistoryContract;
import com.jaldeza.cqcom.mvp.model.BalanceHistoryModel;

import dagger.Provides;

@dagger.Module
public class BalanceHistoryModule {
    private BalanceHistoryContract.View mView;

    public BalanceHistoryModule(BalanceHistoryContract.View mView) {
        this.mView = mView;
    }

    @ActivityScope
    @Provides
    BalanceHistoryContract.View provideBalanceHistoryView() {
        return mView;
    }

    @ActivityScope
    @Provides
    BalanceHistoryContract.Model bindBalanceHistoryModel(BalanceHistoryModel balanceHistoryModel) {
        return balanceHistoryModel;
    }

}
