/*
 * Injects BalanceActivity with bindings from BalanceModule plus those exposed by AppComponent;
 * @ActivityScope bindings are cached per component instance.
 */
package com.jaldeza.cqcom.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jaldeza.cqcom.di.module.BalanceModule;
import com.jaldeza.cqcom.mvp.ui.activity.BalanceActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = BalanceModule.class)
public interface BalanceComponent {
    void inject(BalanceActivity activity);
}
