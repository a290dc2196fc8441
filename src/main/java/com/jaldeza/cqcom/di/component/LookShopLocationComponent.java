/*
 * Injects LookShopLocationActivity using bindings from LookShopLocationModule plus those exposed
 * by AppComponent; @ActivityScope bindings live as long as this component instance.
 */
package com.jaldeza.cqcom.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jaldeza.cqcom.di.module.LookShopLocationModule;
import com.jaldeza.cqcom.mvp.ui.activity.LookShopLocationActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = LookShopLocationModule.class)
public interface LookShopLocationComponent {
    void inject(LookShopLocationActivity activity);
}
