/*
 * Injects the fragment's presenter: each injectMembers call takes a value from the provider and
 * passes it to the base fragment's injector, which sets mPresenter.
 */
package com.jaldeza.cqcom.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jaldeza.cqcom.mvp.presenter.WphfPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WphfFragment_MembersInjector implements MembersInjector<WphfFragment> {
  private final Provider<WphfPresenter> mPresenterProvider;

  public WphfFragment_MembersInjector(Provider<WphfPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Only stores the provider; no presenter is fetched until injectMembers runs.
   */
  public static MembersInjector<WphfFragment> create(Provider<WphfPresenter> mPresenterProvider) {
    return new WphfFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WphfFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
