/*
 * Puts an SNYGPresenter into an SNYGFragment. create wraps the provider, and injectMembers takes a
 * presenter from it and hands it to the base fragment's presenter setter, which the fragment's
 * requests then use.
 */
package com.jaldeza.cqcom.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jaldeza.cqcom.mvp.presenter.SNYGPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SNYGFragment_MembersInjector implements MembersInjector<SNYGFragment> {
  private final Provider<SNYGPresenter> mPresenterProvider;

  public SNYGFragment_MembersInjector(Provider<SNYGPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SNYGFragment> create(
      Provider<SNYGPresenter> mPresenterProvider) {
    return new SNYGFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SNYGFragment instance) {
    // A presenter is fetched from the provider on each injectMembers call.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
