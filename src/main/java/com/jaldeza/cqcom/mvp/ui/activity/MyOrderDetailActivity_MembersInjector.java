/*
 * Supplies a MyOrderDetailActivity with its MyOrderDetailPresenter for Dagger by passing a
 * presenter from the provider to ArmBaseActivity_MembersInjector.injectMPresenter.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import com.jaldeza.cqcom.Base.ArmBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyOrderDetailActivity_MembersInjector implements MembersInjector<MyOrderDetailActivity> {
  private final Provider<com.jaldeza.cqcom.mvp.presenter.MyOrderDetailPresenter> mPresenterProvider;

  public MyOrderDetailActivity_MembersInjector(
      Provider<com.jaldeza.cqcom.mvp.presenter.MyOrderDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyOrderDetailActivity> create(
      Provider<com.jaldeza.cqcom.mvp.presenter.MyOrderDetailPresenter> mPresenterProvider) {
    return new MyOrderDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyOrderDetailActivity instance) {
    // get() is called once per injection, and the returned instance is what the activity receives.
    ArmBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
