package com.jaldeza.cqcom.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jaldeza.cqcom.di.module.SearchTypeModule;
import com.jaldeza.cqcom.mvp.ui.activity.SearchTypeActivity;

import dagger.Component;

/**
 * Activity-scoped graph over AppComponent and SearchTypeModule that fills SearchTypeActivity's injected fields.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = SearchTypeModule.class)
public interface SearchTypeComponent {
    void inject(SearchTypeActivity activity);
}
