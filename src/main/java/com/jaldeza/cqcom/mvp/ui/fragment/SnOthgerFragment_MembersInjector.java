/*
 * Supplies SnOthgerFragment with its presenter: it holds a Provider of SnOthgerPresenter, and
 * injectMembers asks that provider for an instance and passes it to the shared base-fragment
 * injector, which sets the fragment's mPresenter field.
 */
package com.jaldeza.cqcom.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jaldeza.cqcom.mvp.presenter.SnOthgerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SnOthgerFragment_MembersInjector implements MembersInjector<SnOthgerFragment> {

  private final Provider<SnOthgerPresenter> mPresenterProvider;

  public SnOthgerFragment_MembersInjector(Provider<SnOthgerPresenter> presenterProvider) {
    this.mPresenterProvider = presenterProvider;
  }

  public static MembersInjector<SnOthgerFragment> create(
      Provider<SnOthgerPresenter> presenterProvider) {
    return new SnOthgerFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SnOthgerFragment instance) {
    // get() is called on each injection, so whether the presenter is new or shared depends on the
    // provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
