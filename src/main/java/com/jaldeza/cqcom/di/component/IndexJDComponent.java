/*
 * Injects IndexJDActivity with bindings from IndexJDModule plus those exposed by AppComponent;
 * @ActivityScope bindings are cached per component instance.
 */
package com.jaldeza.cqcom.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jaldeza.cqcom.di.module.IndexJDModule;
import com.jaldeza.cqcom.mvp.ui.activity.IndexJDActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = IndexJDModule.class)
public interface IndexJDComponent {
    void inject(IndexJDActivity activity);
}
