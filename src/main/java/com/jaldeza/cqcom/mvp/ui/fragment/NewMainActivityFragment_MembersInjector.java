/*
 * Gives the fragment its presenter: each injectMembers call takes a fresh NewMainActivityPresenter
 * from the provider and stores it through BaseFragment's own injector.
 */
package com.jaldeza.cqcom.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jaldeza.cqcom.mvp.presenter.NewMainActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewMainActivityFragment_MembersInjector
    implements MembersInjector<NewMainActivityFragment> {
  private final Provider<NewMainActivityPresenter> mPresenterProvider;

  public NewMainActivityFragment_MembersInjector(
      Provider<NewMainActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewMainActivityFragment> create(
      Provider<NewMainActivityPresenter> mPresenterProvider) {
    return new NewMainActivityFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewMainActivityFragment instance) {
    // The value depends on the provider's scope, which may return a shared or a new presenter on
    // each call.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
