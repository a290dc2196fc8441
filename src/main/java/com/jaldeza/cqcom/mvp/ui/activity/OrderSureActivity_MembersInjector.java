/*
 * Dagger injector that supplies OrderSureActivity's presenter. Each injectMembers call takes an
 * instance from the provider and stores it through
 * ArmBaseActivity_MembersInjector.injectMPresenter. Whether that instance is new or shared depends
 * on how the provider is scoped.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import com.jaldeza.cqcom.Base.ArmBaseActivity_MembersInjector;
import com.jaldeza.cqcom.mvp.presenter.OrderSurePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderSureActivity_MembersInjector
    implements MembersInjector<OrderSureActivity> {
  private final Provider<OrderSurePresenter> mPresenterProvider;

  public OrderSureActivity_MembersInjector(
      Provider<OrderSurePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderSureActivity> create(
      Provider<OrderSurePresenter> mPresenterProvider) {
    return new OrderSureActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderSureActivity instance) {
    ArmBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
