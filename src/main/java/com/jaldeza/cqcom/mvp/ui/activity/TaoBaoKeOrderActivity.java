/*
 * Shows an order screen inside the MVP base activity. The base class inflates the layout id
 * returned by initView and calls setupActivityComponent. There Dagger builds a component from the
 * app component and a module wrapping this view, and that component injects the presenter. Loading
 * hooks and initData do nothing; messages go to a snackbar and navigation goes through ArmsUtils.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jaldeza.cqcom.Base.ArmBaseActivity;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.di.component.DaggerTaoBaoKeOrderComponent;
import com.jaldeza.cqcom.di.module.TaoBaoKeOrderModule;
import com.jaldeza.cqcom.mvp.contract.TaoBaoKeOrderContract;
import com.jaldeza.cqcom.mvp.presenter.TaoBaoKeOrderPresenter;

/**
 * 淘宝客订单
 */

public class TaoBaoKeOrderActivity extends ArmBaseActivity<TaoBaoKeOrderPresenter> implements TaoBaoKeOrderContract.View {
  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_tao_bao_ke_order;
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {

  }

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    // The module receives this activity as the contract's View, so the presenter it provides
    // reports back through the methods below.
    DaggerTaoBaoKeOrderComponent.builder()
      .appComponent(appComponent)
      .taoBaoKeOrderModule(new TaoBaoKeOrderModule(this))
      .build()
      .inject(this);
  }

  @Override
  public void showLoading() {

  }

  @Override
  public void hideLoading() {

  }

  @Override
  public void showMessage(@NonNull String message) {
    // A null message throws NullPointerException here before ArmsUtils is reached.
    Preconditions.checkNotNull(message);
    ArmsUtils.snackbarText(message);
  }

  @Override
  public void launchActivity(@NonNull Intent intent) {
    // Same null check for the intent before ArmsUtils starts it.
    Preconditions.checkNotNull(intent);
    ArmsUtils.startActivity(intent);
  }

  @Override
  public void killMyself() {
    finish();
  }
}
