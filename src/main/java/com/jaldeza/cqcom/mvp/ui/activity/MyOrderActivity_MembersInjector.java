/*
 * Supplies a MyOrderActivity with its MyOrderPresenter for Dagger by passing a presenter from the
 * provider to ArmBaseActivity_MembersInjector.injectMPresenter.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import com.jaldeza.cqcom.Base.ArmBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyOrderActivity_MembersInjector implements MembersInjector<MyOrderActivity> {
  private final Provider<com.jaldeza.cqcom.mvp.presenter.MyOrderPresenter> mPresenterProvider;

  public MyOrderActivity_MembersInjector(
      Provider<com.jaldeza.cqcom.mvp.presenter.MyOrderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyOrderActivity> create(
      Provider<com.jaldeza.cqcom.mvp.presenter.MyOrderPresenter> mPresenterProvider) {
    return new MyOrderActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyOrderActivity instance) {
    // get() is called once per injection; the instance it returns is the one given to the
    // activity.
    ArmBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
