/*
 * Injects MineFragment with bindings from MineModule plus those exposed by AppComponent;
 * @FragmentScope bindings are cached per component instance.
 */
package com.jaldeza.cqcom.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.jaldeza.cqcom.di.module.MineModule;
import com.jaldeza.cqcom.mvp.ui.fragment.home.MineFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = MineModule.class)
public interface MineComponent {
    void inject(MineFragment fragment);
}
