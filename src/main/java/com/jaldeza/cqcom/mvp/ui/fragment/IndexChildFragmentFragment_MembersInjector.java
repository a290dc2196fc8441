/*
 * Supplies an IndexChildFragmentFragment with its IndexChildFragmentPresenter. The injector holds
 * a provider, create returns a new injector around it, and each injectMembers call takes a
 * presenter from the provider and assigns it to the fragment's mPresenter through the base
 * fragment's injector.
 */
package com.jaldeza.cqcom.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jaldeza.cqcom.mvp.presenter.IndexChildFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IndexChildFragmentFragment_MembersInjector implements MembersInjector<IndexChildFragmentFragment> {
  private final Provider<IndexChildFragmentPresenter> mPresenterProvider;

  public IndexChildFragmentFragment_MembersInjector(Provider<IndexChildFragmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IndexChildFragmentFragment> create(
      Provider<IndexChildFragmentPresenter> mPresenterProvider) {
    return new IndexChildFragmentFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IndexChildFragmentFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
