/*
 * Injects IndexOtherChildFragment using bindings from IndexOtherChildModule plus those exposed by
 * AppComponent; @FragmentScope bindings live as long as this component instance.
 */
package com.jaldeza.cqcom.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.jaldeza.cqcom.di.module.IndexOtherChildModule;
import com.jaldeza.cqcom.mvp.ui.fragment.wg.IndexOtherChildFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = IndexOtherChildModule.class)
public interface IndexOtherChildComponent {
    void inject(IndexOtherChildFragment fragment);
}
