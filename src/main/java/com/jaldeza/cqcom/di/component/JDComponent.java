/*
 * Injects JDFragment with bindings from JDModule plus those exposed by AppComponent;
 * @FragmentScope bindings are cached per component instance.
 */
package com.jaldeza.cqcom.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.jaldeza.cqcom.di.module.JDModule;
import com.jaldeza.cqcom.mvp.ui.fragment.wg.JDFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = JDModule.class)
public interface JDComponent {
    void inject(JDFragment fragment);
}
