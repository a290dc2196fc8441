/*
 * Supplies a GoodsClassiXianShangDianActivity with its presenter: each injectMembers call takes an
 * instance from the provider and stores it through the base activity's injector.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import com.jaldeza.cqcom.Base.BaseActivity2_MembersInjector;
import com.jaldeza.cqcom.mvp.presenter.GoodsClassiXianShangDianPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "JavaDoc"})
public final class GoodsClassiXianShangDianActivity_MembersInjector implements MembersInjector<GoodsClassiXianShangDianActivity> {
  private final Provider<GoodsClassiXianShangDianPresenter> mPresenterProvider;

  public GoodsClassiXianShangDianActivity_MembersInjector(
      Provider<GoodsClassiXianShangDianPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GoodsClassiXianShangDianActivity> create(
      Provider<GoodsClassiXianShangDianPresenter> mPresenterProvider) {
    return new GoodsClassiXianShangDianActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GoodsClassiXianShangDianActivity instance) {
    // get is called on every injection, so the provider's scope decides whether activities share a
    // presenter.
    BaseActivity2_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
