/*
 * Sets the presenter on a `BalanceActivity` by taking an instance from `mPresenterProvider` and
 * storing it through `BaseActivity2_MembersInjector.injectMPresenter`. A fresh `get()` call is
 * made for each injection.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import com.jaldeza.cqcom.Base.BaseActivity2_MembersInjector;
import com.jaldeza.cqcom.mvp.presenter.BalancePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BalanceActivity_MembersInjector implements MembersInjector<BalanceActivity> {
  private final Provider<BalancePresenter> mPresenterProvider;

  public BalanceActivity_MembersInjector(Provider<BalancePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BalanceActivity> create(
      Provider<BalancePresenter> mPresenterProvider) {
    return new BalanceActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BalanceActivity instance) {
    BaseActivity2_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
