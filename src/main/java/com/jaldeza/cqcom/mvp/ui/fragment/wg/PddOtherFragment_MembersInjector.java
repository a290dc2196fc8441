/*
 * Fills the presenter field of PddOtherFragment from a Dagger provider, handing the actual field
 * write to the base fragment's injector.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.wg;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jaldeza.cqcom.mvp.presenter.PddOtherPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PddOtherFragment_MembersInjector implements MembersInjector<PddOtherFragment> {
  private final Provider<PddOtherPresenter> mPresenterProvider;

  public PddOtherFragment_MembersInjector(Provider<PddOtherPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PddOtherFragment> create(
      Provider<PddOtherPresenter> mPresenterProvider) {
    return new PddOtherFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PddOtherFragment instance) {
    // Each injection asks the provider anew, so the provider's scope decides whether fragments
    // share a presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
