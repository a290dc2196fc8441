/*
 * Injects IndexSNActivity with bindings from IndexSNModule plus those exposed by AppComponent;
 * @ActivityScope bindings are cached per component instance.
 */
package com.jaldeza.cqcom.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jaldeza.cqcom.di.module.IndexSNModule;
import com.jaldeza.cqcom.mvp.ui.activity.IndexSNActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = IndexSNModule.class)
public interface IndexSNComponent {
    void inject(IndexSNActivity activity);
}
