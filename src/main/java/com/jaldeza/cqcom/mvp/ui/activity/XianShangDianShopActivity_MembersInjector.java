/*
 * Supplies this screen's presenter: injectMembers gets one from mPresenterProvider and passes it
 * to BaseActivity2_MembersInjector.injectMPresenter, which sets the activity's presenter field.
 * create is a static factory doing the same as the constructor.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import com.jaldeza.cqcom.Base.BaseActivity2_MembersInjector;
import com.jaldeza.cqcom.mvp.presenter.XianShangDianShopPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class XianShangDianShopActivity_MembersInjector implements MembersInjector<XianShangDianShopActivity> {
  private final Provider<XianShangDianShopPresenter> mPresenterProvider;

  public XianShangDianShopActivity_MembersInjector(
      Provider<XianShangDianShopPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<XianShangDianShopActivity> create(
      Provider<XianShangDianShopPresenter> mPresenterProvider) {
    return new XianShangDianShopActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(XianShangDianShopActivity instance) {
    BaseActivity2_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
