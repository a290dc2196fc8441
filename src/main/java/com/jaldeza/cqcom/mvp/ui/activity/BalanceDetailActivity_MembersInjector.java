/*
 * Puts the presenter into BalanceDetailActivity. The provider is stored when the injector is
 * built, and each injectMembers call takes a presenter from it and writes it into the activity's
 * mPresenter through the base class's injector.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import com.jaldeza.cqcom.Base.BaseActivity2_MembersInjector;
import com.jaldeza.cqcom.mvp.presenter.BalanceDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BalanceDetailActivity_MembersInjector implements MembersInjector<BalanceDetailActivity> {
    private final Provider<BalanceDetailPresenter> mPresenterProvider;

    public BalanceDetailActivity_MembersInjector(Provider<BalanceDetailPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<BalanceDetailActivity> create(Provider<BalanceDetailPresenter> mPresenterProvider) {
        return new BalanceDetailActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(BalanceDetailActivity instance) {
        // The provider is asked again on every call, so whether activities share a presenter
        // depends on the provider.
        BaseActivity2_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
