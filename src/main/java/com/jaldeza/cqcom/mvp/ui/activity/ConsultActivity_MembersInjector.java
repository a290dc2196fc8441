/*
 * Hands ConsultActivity its presenter. create wraps a Provider, and each injectMembers call asks
 * the Provider for a presenter and stores it through BaseActivity2_MembersInjector.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import com.jaldeza.cqcom.Base.BaseActivity2_MembersInjector;
import com.jaldeza.cqcom.mvp.presenter.ConsultPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConsultActivity_MembersInjector implements MembersInjector<ConsultActivity> {
  private final Provider<ConsultPresenter> mPresenterProvider;

  public ConsultActivity_MembersInjector(Provider<ConsultPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ConsultActivity> create(Provider<ConsultPresenter> mPresenterProvider) {
    return new ConsultActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ConsultActivity instance) {
    // A fresh get() per call, so whether instances are shared depends on the Provider's scope.
    BaseActivity2_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
