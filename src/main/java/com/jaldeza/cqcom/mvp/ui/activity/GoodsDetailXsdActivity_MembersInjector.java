/*
 * Supplies the activity's presenter: each injectMembers call takes one presenter from the provider
 * and hands it to the base activity injector, which stores it on the instance. Whether calls share
 * one presenter depends on the provider's scope.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import com.jaldeza.cqcom.Base.BaseActivity2_MembersInjector;
import com.jaldeza.cqcom.mvp.presenter.GoodsDetailThreeActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsDetailXsdActivity_MembersInjector implements MembersInjector<GoodsDetailXsdActivity> {
  private final Provider<GoodsDetailThreeActivityPresenter> mPresenterProvider;

  public GoodsDetailXsdActivity_MembersInjector(Provider<GoodsDetailThreeActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<GoodsDetailXsdActivity> create(
      Provider<GoodsDetailThreeActivityPresenter> mPresenterProvider) {
    return new GoodsDetailXsdActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GoodsDetailXsdActivity instance) {
    BaseActivity2_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
