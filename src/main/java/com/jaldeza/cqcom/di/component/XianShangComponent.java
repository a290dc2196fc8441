/*
 * Dagger component with activity scope that injects XianShangActivity from AppComponent and
 * XianShangModule.
 */
package com.jaldeza.cqcom.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jaldeza.cqcom.di.module.XianShangModule;
import com.jaldeza.cqcom.mvp.ui.activity.XianShangActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {XianShangModule.class})
public interface XianShangComponent {
    // Fills the activity's injected members from this component's bindings.
    void inject(XianShangActivity activity);
}
