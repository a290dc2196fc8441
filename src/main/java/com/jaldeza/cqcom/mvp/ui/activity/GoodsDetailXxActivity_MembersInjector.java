/*
 * Gives the activity its presenter: injectMembers takes one from the provider and passes it to the
 * base activity's injector, which assigns it to the instance.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import com.jaldeza.cqcom.Base.ArmBaseActivity_MembersInjector;
import com.jaldeza.cqcom.mvp.presenter.GoodsDetailTwoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsDetailXxActivity_MembersInjector implements MembersInjector<GoodsDetailXxActivity> {
  private final Provider<GoodsDetailTwoPresenter> mPresenterProvider;

  public GoodsDetailXxActivity_MembersInjector(Provider<GoodsDetailTwoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GoodsDetailXxActivity> create(
      Provider<GoodsDetailTwoPresenter> mPresenterProvider) {
    return new GoodsDetailXxActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GoodsDetailXxActivity instance) {
    // The provider is asked again on every call, so whether repeat injections share one presenter
    // depends on its scope.
    ArmBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
