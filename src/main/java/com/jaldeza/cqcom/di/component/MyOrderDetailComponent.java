/*
 * Injects MyOrderDetailActivity using bindings from MyOrderDetailModule plus those exposed by
 * AppComponent; @ActivityScope bindings are cached per component instance.
 */
package com.jaldeza.cqcom.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jaldeza.cqcom.di.module.MyOrderDetailModule;
import com.jaldeza.cqcom.mvp.ui.activity.MyOrderDetailActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MyOrderDetailModule.class)
public interface MyOrderDetailComponent {
    void inject(MyOrderDetailActivity activity);
}
