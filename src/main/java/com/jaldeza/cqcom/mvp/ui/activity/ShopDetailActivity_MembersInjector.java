/*
 * Supplies ShopDetailActivity with its presenter through Dagger. The provider given at
 * construction is asked for a ShopDetailPresenter on each injectMembers call. The result is stored
 * through the base activity injector's injectMPresenter.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import com.jaldeza.cqcom.Base.ArmBaseActivity_MembersInjector;
import com.jaldeza.cqcom.mvp.presenter.ShopDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopDetailActivity_MembersInjector implements MembersInjector<ShopDetailActivity> {
  private final Provider<ShopDetailPresenter> mPresenterProvider;

  public ShopDetailActivity_MembersInjector(Provider<ShopDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShopDetailActivity> create(Provider<ShopDetailPresenter> mPresenterProvider) {
    return new ShopDetailActivity_MembersInjector(mPresenterProvider);}

  @Override
  public void injectMembers(ShopDetailActivity instance) {
    // get() runs on every injection, so whether instances are shared depends on the provider's
    // scope.
    ArmBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
