/*
 * Supplies the activity's presenter during injection. create wraps a Provider, and each
 * injectMembers call takes one presenter from it and passes it to the BaseActivity2 injector.
 * setupActivityComponent's inject call reaches this code, which is what makes mPresenter available
 * to getData.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import com.jaldeza.cqcom.Base.BaseActivity2_MembersInjector;
import com.jaldeza.cqcom.mvp.presenter.XianXiaDianSecondPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class XianXiaDianSecondActivity_MembersInjector implements MembersInjector<XianXiaDianSecondActivity> {
  private final Provider<XianXiaDianSecondPresenter> mPresenterProvider;

  public XianXiaDianSecondActivity_MembersInjector(Provider<XianXiaDianSecondPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<XianXiaDianSecondActivity> create(
      Provider<XianXiaDianSecondPresenter> mPresenterProvider) {
    return new XianXiaDianSecondActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(XianXiaDianSecondActivity instance) {
    // A fresh get() runs on each call, so the presenter comes from the Provider's scoping rules.
    BaseActivity2_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
