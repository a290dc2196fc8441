/*
 * Injects BalanceDetailActivity using bindings from BalanceDetailModule plus those exposed by
 * AppComponent; @ActivityScope bindings are cached per component instance.
 */
package com.jaldeza.cqcom.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jaldeza.cqcom.di.module.BalanceDetailModule;
import com.jaldeza.cqcom.mvp.ui.activity.BalanceDetailActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = BalanceDetailModule.class)
public interface BalanceDetailComponent {
    void inject(BalanceDetailActivity activity);
}
