/*
 * Dagger component with fragment scope that injects the index child fragment from AppComponent and
 * IndexChildFragmentModule bindings.
 */
package com.jaldeza.cqcom.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.jaldeza.cqcom.di.module.IndexChildFragmentModule;
import com.jaldeza.cqcom.mvp.ui.fragment.IndexChildFragmentFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = {IndexChildFragmentModule.class})
public interface IndexChildFragmentComponent {
    // Fills the fragment's injected members; its module needs the contract view from its
    // constructor.
    void inject(IndexChildFragmentFragment fragment);
}
