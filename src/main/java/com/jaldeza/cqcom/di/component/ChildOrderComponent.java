/*
 * Dagger component that injects the child order fragment from ChildOrderModule and AppComponent,
 * with fragment scope.
 */
package com.jaldeza.cqcom.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.jaldeza.cqcom.di.module.ChildOrderModule;
import com.jaldeza.cqcom.mvp.ui.fragment.ChildOrderFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = {ChildOrderModule.class})
public interface ChildOrderComponent {
    // Fills the fragment's injected members; ChildOrderModule must be supplied when the component
    // is built.
    void inject(ChildOrderFragment fragment);
}
