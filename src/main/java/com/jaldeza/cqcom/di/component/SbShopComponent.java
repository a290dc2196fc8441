package com.jaldeza.cqcom.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jaldeza.cqcom.di.module.SbShopModule;
import com.jaldeza.cqcom.mvp.ui.activity.SbShopActivity;

import dagger.Component;

/**
 * Activity-scoped graph over AppComponent and SbShopModule that fills SbShopActivity's injected fields.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = SbShopModule.class)
public interface SbShopComponent {
    void inject(SbShopActivity activity);
}
