/*
 * Dagger members injector for AliPayActivity. It holds a provider of AliPayPresenter;
 * injectMembers takes one presenter from it and passes it, with the activity, to
 * BaseActivity2_MembersInjector.injectMPresenter. create builds an injector from a provider.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import com.jaldeza.cqcom.Base.BaseActivity2_MembersInjector;
import com.jaldeza.cqcom.mvp.presenter.AliPayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AliPayActivity_MembersInjector implements MembersInjector<AliPayActivity> {
  private final Provider<AliPayPresenter> mPresenterProvider;

  public AliPayActivity_MembersInjector(Provider<AliPayPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AliPayActivity> create(
      Provider<AliPayPresenter> mPresenterProvider) {
    return new AliPayActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AliPayActivity instance) {
    BaseActivity2_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
