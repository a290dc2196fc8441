package com.jaldeza.cqcom.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jaldeza.cqcom.di.module.SearchTagModule;
import com.jaldeza.cqcom.mvp.ui.activity.SearchTagActivity;

import dagger.Component;

/**
 * Activity-scoped graph over AppComponent and SearchTagModule that fills SearchTagActivity's injected fields.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = SearchTagModule.class)
public interface SearchTagComponent {
    void inject(SearchTagActivity activity);
}
