/*
 * Supplies a MyBalanceActivity with its MyBalancePresenter for Dagger by passing a presenter from
 * the provider to BaseActivity2_MembersInjector.injectMPresenter, never touching the activity
 * directly.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import com.jaldeza.cqcom.Base.BaseActivity2_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyBalanceActivity_MembersInjector implements MembersInjector<MyBalanceActivity> {
  private final Provider<com.jaldeza.cqcom.mvp.presenter.MyBalancePresenter> mPresenterProvider;

  public MyBalanceActivity_MembersInjector(
      Provider<com.jaldeza.cqcom.mvp.presenter.MyBalancePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyBalanceActivity> create(
      Provider<com.jaldeza.cqcom.mvp.presenter.MyBalancePresenter> mPresenterProvider) {
    return new MyBalanceActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyBalanceActivity instance) {
    // get() is called once per injection, and whatever instance the provider returns is the one
    // handed to the activity.
    BaseActivity2_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
