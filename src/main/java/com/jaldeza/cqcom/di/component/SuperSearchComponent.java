package com.jaldeza.cqcom.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jaldeza.cqcom.di.module.SuperSearchModule;
import com.jaldeza.cqcom.mvp.ui.activity.SuperSearchActivity;

import dagger.Component;

/**
 * Activity-scoped graph over AppComponent and SuperSearchModule that fills SuperSearchActivity's injected fields.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = SuperSearchModule.class)
public interface SuperSearchComponent {
    void inject(SuperSearchActivity activity);
}
