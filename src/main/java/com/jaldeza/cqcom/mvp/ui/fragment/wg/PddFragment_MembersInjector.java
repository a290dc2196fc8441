/*
 * Dagger members injector for PddFragment. injectMembers gets a PinddPresenter from the provider
 * for each injection and passes it to the base fragment's injector, which sets mPresenter.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.wg;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jaldeza.cqcom.mvp.presenter.PinddPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PddFragment_MembersInjector implements MembersInjector<PddFragment> {
  private final Provider<PinddPresenter> mPresenterProvider;

  public PddFragment_MembersInjector(Provider<PinddPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PddFragment> create(Provider<PinddPresenter> mPresenterProvider) {
    return new PddFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PddFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
