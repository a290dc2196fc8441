package com.jaldeza.cqcom.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jaldeza.cqcom.di.module.PreformanceModule;
import com.jaldeza.cqcom.mvp.ui.activity.PreformanceActivity;

import dagger.Component;

/**
 * Activity-scoped graph over AppComponent and PreformanceModule that fills PreformanceActivity's injected fields.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = PreformanceModule.class)
public interface PreformanceComponent {
    void inject(PreformanceActivity activity);
}
