package com.jaldeza.cqcom.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jaldeza.cqcom.di.module.ShareModule;
import com.jaldeza.cqcom.mvp.ui.activity.ShareActivity;

import dagger.Component;

/**
 * Activity-scoped graph over AppComponent and ShareModule that fills ShareActivity's injected fields.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = ShareModule.class)
public interface ShareComponent {
    void inject(ShareActivity activity);
}
