/*
 * Adds no behaviour of its own beyond the base activity. setupActivityComponent injects its
 * presenter through a module built from this view, initView supplies the layout id, and initData
 * does nothing. The view callbacks show messages as snackbars, start intents through the shared
 * utility and finish on killMyself. showLoading and hideLoading do nothing.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.di.component.DaggerXianXIaDianOtherComponent;
import com.jaldeza.cqcom.di.module.XianXIaDianOtherModule;
import com.jaldeza.cqcom.mvp.contract.XianXIaDianOtherContract;
import com.jaldeza.cqcom.mvp.presenter.XianXIaDianOtherPresenter;

public class XianXIaDianOtherActivity extends BaseActivity<XianXIaDianOtherPresenter> implements XianXIaDianOtherContract.View {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerXianXIaDianOtherComponent
                .builder()
                .appComponent(appComponent)
                .xianXIaDianOtherModule(new XianXIaDianOtherModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_xian_x_ia_dian_other;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Null messages are rejected before they reach the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent is rejected before it is started.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
