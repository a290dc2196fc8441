/*
 * Supplies TBKOrderFragment with its presenter: injectMembers takes a presenter from the provider
 * and stores it through the base fragment's injector.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.wg;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jaldeza.cqcom.mvp.presenter.TBKOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TBKOrderFragment_MembersInjector implements MembersInjector<TBKOrderFragment> {
  private final Provider<TBKOrderPresenter> mPresenterProvider;

  public TBKOrderFragment_MembersInjector(Provider<TBKOrderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TBKOrderFragment> create(
      Provider<TBKOrderPresenter> mPresenterProvider) {
    return new TBKOrderFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TBKOrderFragment instance) {
    // get() is called on every injection, so the provider decides whether the presenter instance
    // is shared.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
