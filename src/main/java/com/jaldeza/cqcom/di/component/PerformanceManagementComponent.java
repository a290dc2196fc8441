/*
 * Injects PerformanceManagementActivity using bindings from PerformanceManagementModule plus those
 * exposed by AppComponent; @ActivityScope bindings live as long as this component instance.
 */
package com.jaldeza.cqcom.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jaldeza.cqcom.di.module.PerformanceManagementModule;
import com.jaldeza.cqcom.mvp.ui.activity.PerformanceManagementActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PerformanceManagementModule.class)
public interface PerformanceManagementComponent {
    void inject(PerformanceManagementActivity activity);
}
