/*
 * Injects JDOtherFragment with bindings from JdothgerModule plus those exposed by AppComponent;
 * @FragmentScope bindings are cached per component instance.
 */
package com.jaldeza.cqcom.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.jaldeza.cqcom.di.module.JdothgerModule;
import com.jaldeza.cqcom.mvp.ui.fragment.wg.JDOtherFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = JdothgerModule.class)
public interface JdothgerComponent {
    void inject(JDOtherFragment fragment);
}
