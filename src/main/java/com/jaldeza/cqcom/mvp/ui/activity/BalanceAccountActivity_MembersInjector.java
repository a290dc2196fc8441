/*
 * Sets the presenter on a `BalanceAccountActivity` by taking an instance from `mPresenterProvider`
 * and storing it through `BaseActivity2_MembersInjector.injectMPresenter`, the same path the base
 * class uses for its presenter field.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import com.jaldeza.cqcom.Base.BaseActivity2_MembersInjector;
import com.jaldeza.cqcom.mvp.presenter.BalanceAccountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BalanceAccountActivity_MembersInjector implements MembersInjector<BalanceAccountActivity> {
  private final Provider<BalanceAccountPresenter> mPresenterProvider;

  public BalanceAccountActivity_MembersInjector(Provider<BalanceAccountPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BalanceAccountActivity> create(
      Provider<BalanceAccountPresenter> mPresenterProvider) {
    return new BalanceAccountActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BalanceAccountActivity instance) {
    // `get()` runs on each call, so whether repeated injections share one presenter depends on the
    // provider's scope.
    BaseActivity2_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
