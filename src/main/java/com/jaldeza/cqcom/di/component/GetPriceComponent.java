/*
 * Injects GetPriceActivity with bindings from GetPriceModule plus those exposed by AppComponent;
 * @ActivityScope bindings are cached per component instance.
 */
package com.jaldeza.cqcom.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jaldeza.cqcom.di.module.GetPriceModule;
import com.jaldeza.cqcom.mvp.ui.activity.GetPriceActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = GetPriceModule.class)
public interface GetPriceComponent {
    void inject(GetPriceActivity activity);
}
