/*
 * Provides IndexWPHActivity with its presenter. injectMembers asks the provider for a WPHPresenter
 * and hands it to BaseActivity2's injector, which fills mPresenter; initData later requires that
 * field to be non-null.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import com.jaldeza.cqcom.Base.BaseActivity2_MembersInjector;
import com.jaldeza.cqcom.mvp.presenter.WPHPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IndexWPHActivity_MembersInjector implements MembersInjector<IndexWPHActivity> {
  private final Provider<WPHPresenter> mPresenterProvider;

  public IndexWPHActivity_MembersInjector(Provider<WPHPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IndexWPHActivity> create(
      Provider<WPHPresenter> mPresenterProvider) {
    return new IndexWPHActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IndexWPHActivity instance) {
    BaseActivity2_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
