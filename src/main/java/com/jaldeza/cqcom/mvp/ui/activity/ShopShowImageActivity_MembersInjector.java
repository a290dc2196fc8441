/*
 * Supplies ShopShowImageActivity with its presenter. Each injectMembers call takes an instance
 * from the provider and hands it to BaseActivity2_MembersInjector, which stores it in the base
 * activity's presenter field.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import com.jaldeza.cqcom.Base.BaseActivity2_MembersInjector;
import com.jaldeza.cqcom.mvp.presenter.ShopShowImagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopShowImageActivity_MembersInjector implements MembersInjector<ShopShowImageActivity> {
  private final Provider<ShopShowImagePresenter> mPresenterProvider;

  public ShopShowImageActivity_MembersInjector(Provider<ShopShowImagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShopShowImageActivity> create(
      Provider<ShopShowImagePresenter> mPresenterProvider) {
    return new ShopShowImageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ShopShowImageActivity instance) {
    // Calls get on every injection. Whether that returns a shared or a new presenter depends on
    // how the provider is scoped.
    BaseActivity2_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
