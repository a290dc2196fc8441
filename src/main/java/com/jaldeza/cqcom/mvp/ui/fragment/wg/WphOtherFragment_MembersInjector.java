/*
 * Supplies the fragment's presenter: it keeps a Provider of WphotherPresenter, and injectMembers
 * takes an instance from it and stores it through the base fragment's presenter injector.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.wg;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jaldeza.cqcom.mvp.presenter.WphotherPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WphOtherFragment_MembersInjector
    implements MembersInjector<WphOtherFragment> {
  private final Provider<WphotherPresenter> mPresenterProvider;

  public WphOtherFragment_MembersInjector(Provider<WphotherPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WphOtherFragment> create(
      Provider<WphotherPresenter> mPresenterProvider) {
    return new WphOtherFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WphOtherFragment instance) {
    // get() is called once per injection; whether instances are shared depends on how the provider
    // is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
