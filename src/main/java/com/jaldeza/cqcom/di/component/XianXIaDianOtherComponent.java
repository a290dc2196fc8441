/*
 * Dagger component with activity scope that injects XianXIaDianOtherActivity from AppComponent and
 * XianXIaDianOtherModule.
 */
package com.jaldeza.cqcom.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jaldeza.cqcom.di.module.XianXIaDianOtherModule;
import com.jaldeza.cqcom.mvp.ui.activity.XianXIaDianOtherActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {XianXIaDianOtherModule.class})
public interface XianXIaDianOtherComponent {
    // Fills the activity's injected members; scoped values last as long as this component.
    void inject(XianXIaDianOtherActivity activity);
}
