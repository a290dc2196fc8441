package com.jaldeza.cqcom.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jaldeza.cqcom.di.module.XianShangDianSearchModule;
import com.jaldeza.cqcom.mvp.ui.activity.XianShangDianSearchActivity;

import dagger.Component;

/**
 * Activity-scoped graph over AppComponent and XianShangDianSearchModule that fills XianShangDianSearchActivity's injected fields.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = XianShangDianSearchModule.class)
public interface XianShangDianSearchComponent {
    void inject(XianShangDianSearchActivity activity);
}
