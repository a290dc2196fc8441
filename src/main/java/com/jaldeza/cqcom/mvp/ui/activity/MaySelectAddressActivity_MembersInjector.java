/*
 * Dagger members injector for MaySelectAddressActivity. On each injectMembers call it takes a
 * presenter from the provider and hands it to the base activity's injector.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import com.jaldeza.cqcom.Base.BaseActivity2_MembersInjector;
import com.jaldeza.cqcom.mvp.presenter.MaySelectAddressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MaySelectAddressActivity_MembersInjector implements MembersInjector<MaySelectAddressActivity> {
  private final Provider<MaySelectAddressPresenter> mPresenterProvider;

  public MaySelectAddressActivity_MembersInjector(
      Provider<MaySelectAddressPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MaySelectAddressActivity> create(
      Provider<MaySelectAddressPresenter> mPresenterProvider) {
    return new MaySelectAddressActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MaySelectAddressActivity instance) {
    // Whether this yields a new or a shared presenter depends on how the provider is scoped.
    BaseActivity2_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
