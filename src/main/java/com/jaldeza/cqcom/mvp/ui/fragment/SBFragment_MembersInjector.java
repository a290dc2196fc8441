/*
 * Gives an SBFragment its presenter: on each call, injectMembers asks the stored provider for an
 * SBPresenter and sets it as the fragment's mPresenter through the base fragment's injector.
 * create is a static shortcut for the constructor.
 */
package com.jaldeza.cqcom.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jaldeza.cqcom.mvp.presenter.SBPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SBFragment_MembersInjector implements MembersInjector<SBFragment> {
  private final Provider<SBPresenter> mPresenterProvider;

  public SBFragment_MembersInjector(Provider<SBPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SBFragment> create(Provider<SBPresenter> mPresenterProvider) {
    return new SBFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SBFragment instance) {
    BaseFragment_MembersInjector.<SBPresenter>injectMPresenter(instance, mPresenterProvider.get());
  }
}
