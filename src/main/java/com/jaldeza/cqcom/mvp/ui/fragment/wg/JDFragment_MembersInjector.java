/*
 * Supplies a JDFragment with its presenter: create wraps a provider, and each injectMembers call
 * takes one presenter from it and hands it to the base fragment's injector, which sets mPresenter.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.wg;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jaldeza.cqcom.mvp.presenter.JDPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JDFragment_MembersInjector implements MembersInjector<JDFragment> {
  private final Provider<JDPresenter> mPresenterProvider;

  public JDFragment_MembersInjector(Provider<JDPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<JDFragment> create(Provider<JDPresenter> mPresenterProvider) {
    return new JDFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(JDFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
