/*
 * Sets the activity's presenter during Dagger injection: create wraps a presenter Provider, and
 * injectMembers takes an instance from it and passes it to the base activity's injector, which
 * assigns mPresenter. The component built in setupActivityComponent runs this.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import com.jaldeza.cqcom.Base.ArmBaseActivity_MembersInjector;
import com.jaldeza.cqcom.mvp.presenter.NewMainActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewMainActivityActivity_MembersInjector implements MembersInjector<NewMainActivityActivity> {
  private final Provider<NewMainActivityPresenter> mPresenterProvider;

  public NewMainActivityActivity_MembersInjector(
      Provider<NewMainActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewMainActivityActivity> create(
      Provider<NewMainActivityPresenter> mPresenterProvider) {
    return new NewMainActivityActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewMainActivityActivity instance) {
    ArmBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
