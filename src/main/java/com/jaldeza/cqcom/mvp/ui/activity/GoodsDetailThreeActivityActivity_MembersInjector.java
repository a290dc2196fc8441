/*
 * Puts a GoodsDetailThreeActivityPresenter into a GoodsDetailThreeActivityActivity. The same
 * provider serves every injectMembers call, and each result goes into the presenter field that
 * BaseActivity declares, so the activity must be a BaseActivity subclass.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jaldeza.cqcom.mvp.presenter.GoodsDetailThreeActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsDetailThreeActivityActivity_MembersInjector
    implements MembersInjector<GoodsDetailThreeActivityActivity> {
  /**
   * The provider is fixed at construction and is asked for a presenter once per injection, not
   * when this injector is built.
   */
  private final Provider<GoodsDetailThreeActivityPresenter> mPresenterProvider;

  public GoodsDetailThreeActivityActivity_MembersInjector(
      Provider<GoodsDetailThreeActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GoodsDetailThreeActivityActivity> create(
      Provider<GoodsDetailThreeActivityPresenter> mPresenterProvider) {
    return new GoodsDetailThreeActivityActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GoodsDetailThreeActivityActivity instance) {
    // The provider is called only here, so no presenter exists until the activity is injected.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }

}
