package com.jaldeza.cqcom.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jaldeza.cqcom.di.module.WPHModule;
import com.jaldeza.cqcom.mvp.ui.activity.IndexWPHActivity;

import dagger.Component;

/**
 * Activity-scoped graph over AppComponent and WPHModule that fills IndexWPHActivity's injected fields.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = WPHModule.class)
public interface WPHComponent {
    void inject(IndexWPHActivity activity);
}
