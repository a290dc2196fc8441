/*
 * Supplies IndexTBActivity's presenter. Each injectMembers call takes a value from the provider
 * and stores it in the activity's mPresenter through the base class's injector; initData then
 * requires that field to be non-null.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import com.jaldeza.cqcom.Base.ArmBaseActivity_MembersInjector;
import com.jaldeza.cqcom.mvp.presenter.IndexTBPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IndexTBActivity_MembersInjector implements MembersInjector<IndexTBActivity> {
  private final Provider<IndexTBPresenter> mPresenterProvider;

  public IndexTBActivity_MembersInjector(Provider<IndexTBPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IndexTBActivity> create(
      Provider<IndexTBPresenter> mPresenterProvider) {
    return new IndexTBActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IndexTBActivity instance) {
    ArmBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
