/*
 * Injects BalanceAccountActivity using bindings from BalanceAccountModule plus those exposed by
 * AppComponent; @ActivityScope bindings live as long as this component instance.
 */
package com.jaldeza.cqcom.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jaldeza.cqcom.di.module.BalanceAccountModule;
import com.jaldeza.cqcom.mvp.ui.activity.BalanceAccountActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = BalanceAccountModule.class)
public interface BalanceAccountComponent {
    void inject(BalanceAccountActivity activity);
}
