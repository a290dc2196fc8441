package com.jaldeza.cqcom.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jaldeza.cqcom.di.module.SetActivityModule;
import com.jaldeza.cqcom.mvp.ui.activity.SetActivityActivity;

import dagger.Component;

/**
 * Activity-scoped graph over AppComponent and SetActivityModule that fills SetActivityActivity's injected fields.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = SetActivityModule.class)
public interface SetActivityComponent {
    void inject(SetActivityActivity activity);
}
