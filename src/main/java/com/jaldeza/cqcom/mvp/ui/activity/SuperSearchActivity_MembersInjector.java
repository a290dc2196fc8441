/*
 * Injects SuperSearchActivity's presenter for Dagger. Each injectMembers call takes an instance
 * from the provider and passes it to the base class's injector, which stores it as mPresenter.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import com.jaldeza.cqcom.Base.BaseActivity2_MembersInjector;
import com.jaldeza.cqcom.mvp.presenter.SuperSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SuperSearchActivity_MembersInjector implements MembersInjector<SuperSearchActivity> {
  private final Provider<SuperSearchPresenter> mPresenterProvider;

  public SuperSearchActivity_MembersInjector(Provider<SuperSearchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SuperSearchActivity> create(
      Provider<SuperSearchPresenter> mPresenterProvider) {
    return new SuperSearchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SuperSearchActivity instance) {
    // The presenter is fetched from the provider on each call, not when the injector is
    // constructed.
    BaseActivity2_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
