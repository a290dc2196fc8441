/*
 * Supplies the presenter to a SbShopActivity: each injectMembers call takes one presenter from the
 * provider and stores it through the base activity's injector, which sets mPresenter.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import com.jaldeza.cqcom.Base.BaseActivity2_MembersInjector;
import com.jaldeza.cqcom.mvp.presenter.SbShopPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SbShopActivity_MembersInjector implements MembersInjector<SbShopActivity> {
  private final Provider<SbShopPresenter> mPresenterProvider;

  public SbShopActivity_MembersInjector(Provider<SbShopPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Equivalent to the constructor; it exists so callers can obtain the injector through a static
   * factory.
   */
  public static MembersInjector<SbShopActivity> create(
      Provider<SbShopPresenter> mPresenterProvider) {
    return new SbShopActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SbShopActivity instance) {
    BaseActivity2_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
