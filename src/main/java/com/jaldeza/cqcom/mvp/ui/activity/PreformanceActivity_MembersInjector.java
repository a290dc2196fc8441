/*
 * Supplies a PreformanceActivity with its presenter. create wraps a presenter Provider, and
 * injectMembers takes a presenter from it and hands it to the base activity's injector to store as
 * mPresenter.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import com.jaldeza.cqcom.Base.BaseActivity2_MembersInjector;
import com.jaldeza.cqcom.mvp.presenter.PreformancePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreformanceActivity_MembersInjector implements MembersInjector<PreformanceActivity> {
  private final Provider<PreformancePresenter> mPresenterProvider;

  public PreformanceActivity_MembersInjector(Provider<PreformancePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PreformanceActivity> create(
      Provider<PreformancePresenter> mPresenterProvider) {
    return new PreformanceActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PreformanceActivity instance) {
    // get runs once per injection. The provider's scope decides whether the same presenter comes
    // back each time.
    BaseActivity2_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
