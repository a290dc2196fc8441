/*
 * Injects BalanceHistoryActivity using bindings from BalanceHistoryModule plus those exposed by
 * AppComponent; @ActivityScope bindings live as long as this component instance.
 */
package com.jaldeza.cqcom.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jaldeza.cqcom.di.module.BalanceHistoryModule;
import com.jaldeza.cqcom.mvp.ui.activity.BalanceHistoryActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = BalanceHistoryModule.class)
public interface BalanceHistoryComponent {
    void inject(BalanceHistoryActivity activity);
}
