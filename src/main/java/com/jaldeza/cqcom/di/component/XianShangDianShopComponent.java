package com.jaldeza.cqcom.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jaldeza.cqcom.di.module.XianShangDianShopModule;
import com.jaldeza.cqcom.mvp.ui.activity.XianShangDianShopActivity;

import dagger.Component;

/**
 * Activity-scoped graph over AppComponent and XianShangDianShopModule that fills XianShangDianShopActivity's injected fields.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = XianShangDianShopModule.class)
public interface XianShangDianShopComponent {
    void inject(XianShangDianShopActivity activity);
}
