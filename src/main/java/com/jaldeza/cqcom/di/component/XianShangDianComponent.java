/*
 * Dagger component with fragment scope that injects XianShangDianFragment from AppComponent and
 * XianShangDianModule bindings.
 */
package com.jaldeza.cqcom.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.jaldeza.cqcom.di.module.XianShangDianModule;
import com.jaldeza.cqcom.mvp.ui.fragment.XianShangDianFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = {XianShangDianModule.class})
public interface XianShangDianComponent {
    // Fills the fragment's injected members; scoped values live with this component.
    void inject(XianShangDianFragment fragment);
}
