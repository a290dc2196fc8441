/*
 * Injects AddAccountCardActivity using bindings from AddAccountCardModule plus those exposed by
 * AppComponent; @ActivityScope bindings live as long as this component instance.
 */
package com.jaldeza.cqcom.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jaldeza.cqcom.di.module.AddAccountCardModule;
import com.jaldeza.cqcom.mvp.ui.activity.AddAccountCardActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = AddAccountCardModule.class)
public interface AddAccountCardComponent {
    void inject(AddAccountCardActivity activity);
}
