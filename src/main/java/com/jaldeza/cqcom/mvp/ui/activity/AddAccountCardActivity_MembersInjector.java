/*
 * Sets the activity's presenter. injectMembers takes a value from the Provider on each call and
 * hands it to the base class's injector, which stores it as mPresenter. The instance must exist
 * before injection, and any scoping depends on the Provider.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import com.jaldeza.cqcom.Base.BaseActivity2_MembersInjector;
import com.jaldeza.cqcom.mvp.presenter.AddAccountCardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddAccountCardActivity_MembersInjector implements MembersInjector<AddAccountCardActivity> {
  private final Provider<AddAccountCardPresenter> mPresenterProvider;

  public AddAccountCardActivity_MembersInjector(
      Provider<AddAccountCardPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor, for use by the Dagger component.
   */
  public static MembersInjector<AddAccountCardActivity> create(
      Provider<AddAccountCardPresenter> mPresenterProvider) {
    return new AddAccountCardActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddAccountCardActivity instance) {
    BaseActivity2_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
