/*
 * Injects OrderSureActivity with bindings from OrderSureModule plus those exposed by AppComponent;
 * @ActivityScope bindings are cached per component instance.
 */
package com.jaldeza.cqcom.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jaldeza.cqcom.di.module.OrderSureModule;
import com.jaldeza.cqcom.mvp.ui.activity.OrderSureActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = OrderSureModule.class)
public interface OrderSureComponent {
    void inject(OrderSureActivity activity);
}
