/*
 * Injects IndexPDDActivity with bindings from PinDuoDUoModule plus those exposed by AppComponent;
 * @ActivityScope bindings are cached per component instance.
 */
package com.jaldeza.cqcom.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jaldeza.cqcom.di.module.PinDuoDUoModule;
import com.jaldeza.cqcom.mvp.ui.activity.IndexPDDActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PinDuoDUoModule.class)
public interface PinDuoDUoComponent {
    void inject(IndexPDDActivity activity);
}
