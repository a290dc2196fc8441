/*
 * Injects ConsultActivity with bindings from ConsultModule plus those exposed by AppComponent;
 * @ActivityScope bindings are cached per component instance.
 */
package com.jaldeza.cqcom.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jaldeza.cqcom.di.module.ConsultModule;
import com.jaldeza.cqcom.mvp.ui.activity.ConsultActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ConsultModule.class)
public interface ConsultComponent {
    void inject(ConsultActivity activity);
}
