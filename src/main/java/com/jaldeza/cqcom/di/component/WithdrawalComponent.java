package com.jaldeza.cqcom.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jaldeza.cqcom.di.module.WithdrawalModule;
import com.jaldeza.cqcom.mvp.ui.activity.WithdrawalActivity;

import dagger.Component;

/**
 * Activity-scoped graph over AppComponent and WithdrawalModule that fills WithdrawalActivity's injected fields.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = WithdrawalModule.class)
public interface WithdrawalComponent {
    void inject(WithdrawalActivity activity);
}
