/*
 * Injects a ChildOrderPresenter into a ChildOrderFragment. The injector keeps a presenter
 * provider, create wraps one in a new injector, and injectMembers takes a presenter from the
 * provider and stores it as the fragment's mPresenter through the base fragment's injector.
 */
package com.jaldeza.cqcom.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jaldeza.cqcom.mvp.presenter.ChildOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChildOrderFragment_MembersInjector implements MembersInjector<ChildOrderFragment> {
  private final Provider<ChildOrderPresenter> mPresenterProvider;

  public ChildOrderFragment_MembersInjector(Provider<ChildOrderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChildOrderFragment> create(
      Provider<ChildOrderPresenter> mPresenterProvider) {
    return new ChildOrderFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChildOrderFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
