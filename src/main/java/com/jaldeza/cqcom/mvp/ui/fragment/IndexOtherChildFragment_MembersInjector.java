/*
 * Gives an IndexOtherChildFragment its IndexOtherChildPresenter. The injector keeps the presenter
 * provider passed to its constructor or to create, and injectMembers fetches a presenter from that
 * provider and assigns it to the fragment's mPresenter through the base fragment's injector.
 */
package com.jaldeza.cqcom.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jaldeza.cqcom.mvp.presenter.IndexOtherChildPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IndexOtherChildFragment_MembersInjector implements MembersInjector<IndexOtherChildFragment> {
  private final Provider<IndexOtherChildPresenter> mPresenterProvider;

  public IndexOtherChildFragment_MembersInjector(
      Provider<IndexOtherChildPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IndexOtherChildFragment> create(
      Provider<IndexOtherChildPresenter> mPresenterProvider) {
    return new IndexOtherChildFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IndexOtherChildFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
