/*
 * Supplies the fragment's presenter. injectMembers asks the provider for a presenter on each call
 * and passes it to the base fragment's injector, which stores it as mPresenter. create is a static
 * factory that does the same as the constructor.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.wg;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jaldeza.cqcom.mvp.presenter.IndexOtherChildPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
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
    // The provider decides whether each call gets a new presenter or a shared one.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
