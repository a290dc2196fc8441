/*
 * Injects CopySearchActivity using bindings from CopySearchModule plus those exposed by
 * AppComponent; @ActivityScope bindings are cached per component instance.
 */
package com.jaldeza.cqcom.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jaldeza.cqcom.di.module.CopySearchModule;
import com.jaldeza.cqcom.mvp.ui.activity.CopySearchActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CopySearchModule.class)
public interface CopySearchComponent {
    void inject(CopySearchActivity activity);
}
