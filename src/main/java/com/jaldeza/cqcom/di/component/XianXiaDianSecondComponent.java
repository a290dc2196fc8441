package com.jaldeza.cqcom.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jaldeza.cqcom.di.module.XianXiaDianSecondModule;
import com.jaldeza.cqcom.mvp.ui.activity.XianXiaDianSecondActivity;

import dagger.Component;

/**
 * Activity-scoped graph over AppComponent and XianXiaDianSecondModule that fills XianXiaDianSecondActivity's injected fields.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = XianXiaDianSecondModule.class)
public interface XianXiaDianSecondComponent {
    void inject(XianXiaDianSecondActivity activity);
}
