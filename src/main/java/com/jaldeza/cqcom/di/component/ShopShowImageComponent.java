package com.jaldeza.cqcom.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jaldeza.cqcom.di.module.ShopShowImageModule;
import com.jaldeza.cqcom.mvp.ui.activity.ShopShowImageActivity;

import dagger.Component;

/**
 * Activity-scoped graph over AppComponent and ShopShowImageModule that fills ShopShowImageActivity's injected fields.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = ShopShowImageModule.class)
public interface ShopShowImageComponent {
    void inject(ShopShowImageActivity activity);
}
