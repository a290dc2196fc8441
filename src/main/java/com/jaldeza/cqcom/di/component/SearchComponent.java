package com.jaldeza.cqcom.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jaldeza.cqcom.di.module.SearchModule;
import com.jaldeza.cqcom.mvp.ui.activity.SearchActivity;

import dagger.Component;

/**
 * Activity-scoped graph over AppComponent and SearchModule that fills SearchActivity's injected fields.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = SearchModule.class)
public interface SearchComponent {
    void inject(SearchActivity activity);
}
