package com.jaldeza.cqcom.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jaldeza.cqcom.di.module.ShopDetailModule;
import com.jaldeza.cqcom.mvp.ui.activity.ShopDetailActivity;

import dagger.Component;

/**
 * Activity-scoped graph over AppComponent and ShopDetailModule that fills ShopDetailActivity's injected fields.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = ShopDetailModule.class)
public interface ShopDetailComponent {
    void inject(ShopDetailActivity activity);
}
