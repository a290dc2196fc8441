/*
 * Supplies the presenter to a SearchTypeActivity. Each injectMembers call asks the provider for a
 * SearchTypePresenter and hands it to BaseActivity2_MembersInjector.injectMPresenter, which stores
 * it on the instance; create is a static factory around the same provider.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import com.jaldeza.cqcom.Base.BaseActivity2_MembersInjector;
import com.jaldeza.cqcom.mvp.presenter.SearchTypePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchTypeActivity_MembersInjector
    implements MembersInjector<SearchTypeActivity> {
  private final Provider<SearchTypePresenter> mPresenterProvider;

  public SearchTypeActivity_MembersInjector(Provider<SearchTypePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchTypeActivity> create(
      Provider<SearchTypePresenter> mPresenterProvider) {
    return new SearchTypeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchTypeActivity instance) {
    BaseActivity2_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
