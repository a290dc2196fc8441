/*
 * Fills the presenter field of a TaoBaoKeOrderActivity. Each injectMembers call asks the provider
 * for a presenter and passes it to the base activity's injector, so the provider's scope decides
 * whether activities share one instance.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import com.jaldeza.cqcom.Base.ArmBaseActivity_MembersInjector;
import com.jaldeza.cqcom.mvp.presenter.TaoBaoKeOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaoBaoKeOrderActivity_MembersInjector implements MembersInjector<TaoBaoKeOrderActivity> {
  private final Provider<TaoBaoKeOrderPresenter> mPresenterProvider;

  public TaoBaoKeOrderActivity_MembersInjector(Provider<TaoBaoKeOrderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TaoBaoKeOrderActivity> create(Provider<TaoBaoKeOrderPresenter> mPresenterProvider) {
     return new TaoBaoKeOrderActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TaoBaoKeOrderActivity instance) {
    ArmBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
