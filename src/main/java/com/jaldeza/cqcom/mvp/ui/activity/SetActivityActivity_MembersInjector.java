/*
 * Dagger members injector for SetActivityActivity. It holds a provider of SetActivityPresenter,
 * and injectMembers takes a presenter from it and hands it to the base-class injector, which sets
 * mPresenter.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import com.jaldeza.cqcom.Base.ArmBaseActivity_MembersInjector;
import com.jaldeza.cqcom.mvp.presenter.SetActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class SetActivityActivity_MembersInjector implements MembersInjector<SetActivityActivity> {
  private final Provider<SetActivityPresenter> mPresenterProvider;

  public SetActivityActivity_MembersInjector(Provider<SetActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SetActivityActivity> create(
      Provider<SetActivityPresenter> mPresenterProvider) {
    return new SetActivityActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SetActivityActivity instance) {
    // The provider is asked again on each call, so whether presenters are shared depends on its
    // scope.
    ArmBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
