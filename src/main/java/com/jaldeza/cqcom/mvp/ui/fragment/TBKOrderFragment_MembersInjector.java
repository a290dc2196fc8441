/*
 * Supplies TBKOrderFragment with its presenter: it holds a Provider of TBKOrderPresenter, and
 * injectMembers asks that provider for an instance and passes it to the shared base-fragment
 * injector, which sets the fragment's mPresenter field.
 */
package com.jaldeza.cqcom.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jaldeza.cqcom.mvp.presenter.TBKOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TBKOrderFragment_MembersInjector implements MembersInjector<TBKOrderFragment> {

  private final Provider<TBKOrderPresenter> mPresenterProvider;

  public TBKOrderFragment_MembersInjector(Provider<TBKOrderPresenter> presenterProvider) {
    this.mPresenterProvider = presenterProvider;
  }

  public static MembersInjector<TBKOrderFragment> create(
      Provider<TBKOrderPresenter> presenterProvider) {
    return new TBKOrderFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TBKOrderFragment instance) {
    // get() is called on each injection, so whether the presenter is new or shared depends on the
    // provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
