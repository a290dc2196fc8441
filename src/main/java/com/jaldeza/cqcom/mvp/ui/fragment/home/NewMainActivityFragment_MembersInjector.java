/*
 * Dagger members injector for NewMainActivityFragment. Each injectMembers call takes a presenter
 * from the provider and stores it, through BaseFragment_MembersInjector, in the base fragment's
 * presenter field; create only wraps the provider.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.home;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jaldeza.cqcom.mvp.presenter.NewMainActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewMainActivityFragment_MembersInjector implements MembersInjector<NewMainActivityFragment> {
  private final Provider<NewMainActivityPresenter> mPresenterProvider;

  public NewMainActivityFragment_MembersInjector(Provider<NewMainActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewMainActivityFragment> create(Provider<NewMainActivityPresenter> mPresenterProvider) {
    return new NewMainActivityFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewMainActivityFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
