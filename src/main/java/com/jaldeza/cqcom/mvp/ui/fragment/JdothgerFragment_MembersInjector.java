/*
 * Injects a JdothgerFragment by setting its presenter through the base-fragment injector, using a
 * presenter provider that is supplied once at construction.
 */
package com.jaldeza.cqcom.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jaldeza.cqcom.mvp.presenter.JdothgerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JdothgerFragment_MembersInjector implements MembersInjector<JdothgerFragment> {
  private final Provider<JdothgerPresenter> mPresenterProvider;

  public JdothgerFragment_MembersInjector(Provider<JdothgerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<JdothgerFragment> create(
      Provider<JdothgerPresenter> mPresenterProvider) {
    return new JdothgerFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(JdothgerFragment instance) {
    // Each call asks the provider again, so whether fragments share one presenter depends on how
    // the provider is bound.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
