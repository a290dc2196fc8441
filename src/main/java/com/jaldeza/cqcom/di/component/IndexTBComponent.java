/*
 * Injects IndexTBActivity with bindings from IndexTBModule plus those exposed by AppComponent;
 * @ActivityScope bindings are cached per component instance.
 */
package com.jaldeza.cqcom.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jaldeza.cqcom.di.module.IndexTBModule;
import com.jaldeza.cqcom.mvp.ui.activity.IndexTBActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = IndexTBModule.class)
public interface IndexTBComponent {
    void inject(IndexTBActivity activity);
}
