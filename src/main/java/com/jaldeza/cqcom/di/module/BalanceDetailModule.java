/*
 * Supplies the balance-detail view and model to a Dagger graph at activity scope. The view is the
 * constructor argument, and the model is the BalanceDetailModel built by the graph, exposed
 * through the contract type.
 */
package com.jaldeza.cqcom.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jaldeza.cqcom.mvp.contract.BalanceDetailContract;
import com.jaldeza.cqcom.mvp.model.BalanceDetailModel;

import dagger.Provides;

@dagger.Module
public class BalanceDetailModule {
    private BalanceDetailContract.View mView;

    public BalanceDetailModule(BalanceDetailContract.View mView) {
        this.mView = mView;
    }

    @ActivityScope
    @Provides
    BalanceDetailContract.View provideBalanceDetailView() {
        return mView;
    }

    @ActivityScope
    @Provides
    BalanceDetailContract.Model bindBalanceDetailModel(BalanceDetailModel balanceDetailModel) {
        return balanceDetailModel;
    }

}
