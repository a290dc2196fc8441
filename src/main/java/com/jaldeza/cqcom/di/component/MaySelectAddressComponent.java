/*
 * Injects MaySelectAddressActivity using bindings from MaySelectAddressModule plus those exposed
 * by AppComponent; @ActivityScope bindings live as long as this component instance.
 */
package com.jaldeza.cqcom.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jaldeza.cqcom.di.module.MaySelectAddressModule;
import com.jaldeza.cqcom.mvp.ui.activity.MaySelectAddressActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MaySelectAddressModule.class)
public interface MaySelectAddressComponent {
    void inject(MaySelectAddressActivity activity);
}
