/*
 * Dagger members injector for IndexPDDActivity: each injectMembers call takes one presenter from
 * the stored provider and passes it to the base activity injector, which assigns mPresenter.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import com.jaldeza.cqcom.Base.ArmBaseActivity_MembersInjector;
import com.jaldeza.cqcom.mvp.presenter.PinDuoDUoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IndexPDDActivity_MembersInjector implements MembersInjector<IndexPDDActivity> {
  private final Provider<PinDuoDUoPresenter> mPresenterProvider;

  public IndexPDDActivity_MembersInjector(Provider<PinDuoDUoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IndexPDDActivity> create(
      Provider<PinDuoDUoPresenter> mPresenterProvider) {
    return new IndexPDDActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IndexPDDActivity instance) {
    // Whether this get() returns a fresh or shared presenter depends on the provider's scope, not
    // on this class.
    ArmBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
