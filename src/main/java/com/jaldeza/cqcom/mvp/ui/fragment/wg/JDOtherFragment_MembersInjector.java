/*
 * Supplies the fragment's presenter during Dagger injection: the component hands over a provider,
 * and injectMembers takes one presenter from it per call and passes it to
 * BaseFragment_MembersInjector.injectMPresenter for the instance.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.wg;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jaldeza.cqcom.mvp.presenter.JdothgerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JDOtherFragment_MembersInjector implements MembersInjector<JDOtherFragment> {
  private final Provider<JdothgerPresenter> mPresenterProvider;

  public JDOtherFragment_MembersInjector(Provider<JdothgerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<JDOtherFragment> create(
      Provider<JdothgerPresenter> mPresenterProvider) {
    return new JDOtherFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(JDOtherFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
