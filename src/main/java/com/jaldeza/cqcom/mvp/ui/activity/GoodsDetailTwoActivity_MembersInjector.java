/*
 * Puts a GoodsDetailTwoPresenter into a GoodsDetailTwoActivity. Unlike the other injectors here,
 * it stores the presenter through ArmBaseActivity_MembersInjector. The activity's presenter field
 * therefore comes from the app's ArmBaseActivity, not from BaseActivity.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import com.jaldeza.cqcom.Base.ArmBaseActivity_MembersInjector;
import com.jaldeza.cqcom.mvp.presenter.GoodsDetailTwoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsDetailTwoActivity_MembersInjector implements MembersInjector<GoodsDetailTwoActivity> {
  /**
   * Provider fixed at construction; one get() per injectMembers call.
   */
  private final Provider<GoodsDetailTwoPresenter> mPresenterProvider;

  public GoodsDetailTwoActivity_MembersInjector(Provider<GoodsDetailTwoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GoodsDetailTwoActivity> create(
      Provider<GoodsDetailTwoPresenter> mPresenterProvider) {
    return new GoodsDetailTwoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GoodsDetailTwoActivity instance) {
    // The presenter goes into the field ArmBaseActivity declares, so a subclass must not shadow
    // it.
    ArmBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }

}
