package com.jaldeza.cqcom.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jaldeza.cqcom.mvp.contract.WithdrawalContract;
import com.jaldeza.cqcom.mvp.model.WithdrawalModel;

import dagger.Module;
import dagger.Provides;

@Module
public class WithdrawalModule {
    private WithdrawalContract.View mView;

    /**
     * The view given here is the one the presenter receives.
     */
    public WithdrawalModule(WithdrawalContract.View view) {
        this.mView = view;
    }

    @ActivityScope
    @Provides
    WithdrawalContract.View provideWithdrawalView() {
        return this.mView;
    }

    @ActivityScope
    @Provides
    WithdrawalContract.Model bindWithdrawalModel(WithdrawalModel model) {
        return model;
    }
}
