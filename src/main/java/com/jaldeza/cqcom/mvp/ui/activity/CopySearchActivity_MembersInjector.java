/*
 * Hands CopySearchActivity its presenter. create wraps a Provider, and each injectMembers call
 * takes one presenter from it and stores it through ArmBaseActivity_MembersInjector, the injector
 * for the activity's base class.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import com.jaldeza.cqcom.Base.ArmBaseActivity_MembersInjector;
import com.jaldeza.cqcom.mvp.presenter.CopySearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CopySearchActivity_MembersInjector implements MembersInjector<CopySearchActivity> {
  private final Provider<CopySearchPresenter> mPresenterProvider;

  public CopySearchActivity_MembersInjector(Provider<CopySearchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CopySearchActivity> create(Provider<CopySearchPresenter> mPresenterProvider) {
    return new CopySearchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CopySearchActivity instance) {
    // A fresh get() per call, so whether the presenter is shared depends on the Provider's scope.
    ArmBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
