/*
 * Injects MyOrderActivity with bindings from MyOrderModule plus those exposed by AppComponent;
 * @ActivityScope bindings are cached per component instance.
 */
package com.jaldeza.cqcom.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jaldeza.cqcom.di.module.MyOrderModule;
import com.jaldeza.cqcom.mvp.ui.activity.MyOrderActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MyOrderModule.class)
public interface MyOrderComponent {
    void inject(MyOrderActivity activity);
}
