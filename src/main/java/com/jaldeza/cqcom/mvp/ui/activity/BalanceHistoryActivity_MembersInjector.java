/*
 * Puts the presenter into BalanceHistoryActivity. The injector keeps the presenter provider it was
 * built with, and each injectMembers call gets a presenter and stores it in the activity's
 * mPresenter through the base class's injector.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import com.jaldeza.cqcom.Base.BaseActivity2_MembersInjector;
import com.jaldeza.cqcom.mvp.presenter.BalanceHistoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BalanceHistoryActivity_MembersInjector implements MembersInjector<BalanceHistoryActivity> {
    private final Provider<BalanceHistoryPresenter> mPresenterProvider;

    public BalanceHistoryActivity_MembersInjector(Provider<BalanceHistoryPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<BalanceHistoryActivity> create(Provider<BalanceHistoryPresenter> mPresenterProvider) {
        return new BalanceHistoryActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(BalanceHistoryActivity instance) {
        // A presenter is requested from the provider on every call, so each injected activity gets
        // whatever that provider hands out.
        BaseActivity2_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
