/*
 * Injects PddOtherFragment with bindings from PddOtherModule plus those exposed by AppComponent;
 * @FragmentScope bindings are cached per component instance.
 */
package com.jaldeza.cqcom.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.jaldeza.cqcom.di.module.PddOtherModule;
import com.jaldeza.cqcom.mvp.ui.fragment.wg.PddOtherFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = PddOtherModule.class)
public interface PddOtherComponent {
    void inject(PddOtherFragment fragment);
}
