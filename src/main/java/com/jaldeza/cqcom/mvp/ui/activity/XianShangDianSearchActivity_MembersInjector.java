/*
 * Supplies the activity's presenter: injectMembers takes a value from the provider and hands it to
 * BaseActivity2's injector, which sets mPresenter.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import com.jaldeza.cqcom.Base.BaseActivity2_MembersInjector;
import com.jaldeza.cqcom.mvp.presenter.XianShangDianSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class XianShangDianSearchActivity_MembersInjector implements MembersInjector<XianShangDianSearchActivity> {
  private final Provider<XianShangDianSearchPresenter> mPresenterProvider;

  public XianShangDianSearchActivity_MembersInjector(
      Provider<XianShangDianSearchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<XianShangDianSearchActivity> create(
      Provider<XianShangDianSearchPresenter> mPresenterProvider) {
    return new XianShangDianSearchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(XianShangDianSearchActivity instance) {
    // This is the value that getData later requires to be non-null through Objects.requireNonNull.
    BaseActivity2_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
