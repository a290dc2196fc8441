/*
 * Dagger members injector for WphFragment: each injectMembers call takes a presenter from the
 * provider and sets it through the base fragment's injection helper.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.wg;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jaldeza.cqcom.mvp.presenter.WphfPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WphFragment_MembersInjector implements MembersInjector<WphFragment> {
  /**
   * A value is pulled from this provider on every injectMembers call.
   */
  private final Provider<WphfPresenter> mPresenterProvider;

  public WphFragment_MembersInjector(Provider<WphfPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WphFragment> create(Provider<WphfPresenter> mPresenterProvider) {
    return new WphFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WphFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
