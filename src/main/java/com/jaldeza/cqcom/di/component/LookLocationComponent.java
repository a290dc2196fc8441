/*
 * Injects LookLocationActivity using bindings from LookLocationModule plus those exposed by
 * AppComponent; @ActivityScope bindings are cached per component instance.
 */
package com.jaldeza.cqcom.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jaldeza.cqcom.di.module.LookLocationModule;
import com.jaldeza.cqcom.mvp.ui.activity.LookLocationActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = LookLocationModule.class)
public interface LookLocationComponent {
    void inject(LookLocationActivity activity);
}
