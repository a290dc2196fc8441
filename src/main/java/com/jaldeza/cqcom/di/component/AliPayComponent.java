/*
 * Injects AliPayActivity with bindings from AliPayModule plus those exposed by AppComponent;
 * @ActivityScope bindings are cached per component instance.
 */
package com.jaldeza.cqcom.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jaldeza.cqcom.di.module.AliPayModule;
import com.jaldeza.cqcom.mvp.ui.activity.AliPayActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = AliPayModule.class)
public interface AliPayComponent {
    void inject(AliPayActivity activity);
}
