/*
 * Supplies GetPriceActivity's presenter. Each injectMembers call takes one presenter from the
 * provider and stores it through BaseActivity2_MembersInjector.injectMPresenter, so mPresenter is
 * set before the activity uses it.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import com.jaldeza.cqcom.Base.BaseActivity2_MembersInjector;
import com.jaldeza.cqcom.mvp.presenter.GetPricePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetPriceActivity_MembersInjector implements MembersInjector<GetPriceActivity> {
  private final Provider<GetPricePresenter> mPresenterProvider;

  public GetPriceActivity_MembersInjector(Provider<GetPricePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GetPriceActivity> create(
      Provider<GetPricePresenter> mPresenterProvider) {
    return new GetPriceActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GetPriceActivity instance) {
    // The provider is asked once per injection, so whether the presenter is new or shared depends
    // on the provider's scope.
    BaseActivity2_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
