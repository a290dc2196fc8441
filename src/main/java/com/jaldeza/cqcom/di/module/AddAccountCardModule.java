/*
 * Binds the add-account-card screen's view and model for Dagger at activity scope. The view is the
 * object given to the constructor, and the model parameter is filled by the graph and returned
 * unchanged.
 */
package com.jaldeza.cqcom.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jaldeza.cqcom.mvp.contract.AddAccountCardContract;
import com.jaldeza.cqcom.mvp.model.AddAccountCardModel;

import dagger.Provides;

@dagger.Module
public class AddAccountCardModule {
    private AddAccountCardContract.View mView;

    public AddAccountCardModule(AddAccountCardContract.View mView) {
        this.mView = mView;
    }

    @ActivityScope
    @Provides
    AddAccountCardContract.View provideAddAccountCardView() {
        return mView;
    }

    @ActivityScope
    @Provides
    AddAccountCardContract.Model bindAddAccountCardModel(AddAccountCardModel addAccountCardModel) {
        return addAccountCardModel;
    }

}
