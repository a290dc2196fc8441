/*
 * Supplies LookShopLocationActivity with its presenter: create wraps a Provider, and each
 * injectMembers call takes one presenter from it and stores it through
 * BaseActivity2_MembersInjector.injectMPresenter, the base class's setter.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import com.jaldeza.cqcom.Base.BaseActivity2_MembersInjector;
import com.jaldeza.cqcom.mvp.presenter.LookShopLocationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LookShopLocationActivity_MembersInjector implements MembersInjector<LookShopLocationActivity> {
  private final Provider<LookShopLocationPresenter> mPresenterProvider;

  public LookShopLocationActivity_MembersInjector(Provider<LookShopLocationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LookShopLocationActivity> create(Provider<LookShopLocationPresenter> mPresenterProvider) {
    return new LookShopLocationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LookShopLocationActivity instance) {
    // Whether get returns a new or a shared presenter depends on how the provider is scoped.
    BaseActivity2_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
