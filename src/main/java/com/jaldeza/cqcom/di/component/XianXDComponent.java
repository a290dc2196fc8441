/*
 * Dagger component with fragment scope that injects XianXDFragment from AppComponent and
 * XianXDModule.
 */
package com.jaldeza.cqcom.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.jaldeza.cqcom.di.module.XianXDModule;
import com.jaldeza.cqcom.mvp.ui.fragment.XianXDFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = {XianXDModule.class})
public interface XianXDComponent {
    // Fills the fragment's injected members from this component's bindings.
    void inject(XianXDFragment fragment);
}
