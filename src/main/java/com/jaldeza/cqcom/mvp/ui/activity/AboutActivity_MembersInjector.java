/*
 * Supplies AboutActivity's presenter: injectMembers takes a value from the provider and assigns it
 * through ArmBaseActivity_MembersInjector.injectMPresenter.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import com.jaldeza.cqcom.Base.ArmBaseActivity_MembersInjector;
import com.jaldeza.cqcom.mvp.presenter.AboutPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutActivity_MembersInjector implements MembersInjector<AboutActivity> {
  private final Provider<AboutPresenter> mPresenterProvider;

  public AboutActivity_MembersInjector(Provider<AboutPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AboutActivity> create(Provider<AboutPresenter> mPresenterProvider) {
    return new AboutActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AboutActivity instance) {
    // The provider is asked on every injection, so its own scope decides whether activities share
    // one presenter.
    ArmBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
