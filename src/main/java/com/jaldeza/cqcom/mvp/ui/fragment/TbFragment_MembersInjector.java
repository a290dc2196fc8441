/*
 * Supplies a TbFragment with its presenter: injectMembers takes a value from the stored provider
 * on every call and sets it through the base fragment's injector.
 */
package com.jaldeza.cqcom.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jaldeza.cqcom.mvp.presenter.TbPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TbFragment_MembersInjector implements MembersInjector<TbFragment> {
  private final Provider<TbPresenter> mPresenterProvider;

  public TbFragment_MembersInjector(Provider<TbPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TbFragment> create(Provider<TbPresenter> mPresenterProvider) {
    return new TbFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TbFragment instance) {
    // Each call asks the provider again, so whether the same presenter is reused depends on how
    // the provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
