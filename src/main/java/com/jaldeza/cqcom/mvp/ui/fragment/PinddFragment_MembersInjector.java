/*
 * Puts a PinddPresenter into a PinddFragment. create wraps the given provider, and each
 * injectMembers call takes a presenter from it and passes it to the base fragment's presenter
 * setter.
 */
package com.jaldeza.cqcom.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jaldeza.cqcom.mvp.presenter.PinddPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PinddFragment_MembersInjector implements MembersInjector<PinddFragment> {
  private final Provider<PinddPresenter> mPresenterProvider;

  public PinddFragment_MembersInjector(Provider<PinddPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PinddFragment> create(
      Provider<PinddPresenter> mPresenterProvider) {
    return new PinddFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PinddFragment instance) {
    // The provider is asked on every call. Whether that yields a new or a shared presenter depends
    // on the provider.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
