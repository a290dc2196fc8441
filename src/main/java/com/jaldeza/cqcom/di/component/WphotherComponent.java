package com.jaldeza.cqcom.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.jaldeza.cqcom.di.module.WphotherModule;
import com.jaldeza.cqcom.mvp.ui.fragment.wg.WphOtherFragment;

import dagger.Component;

/**
 * Fragment-scoped graph over AppComponent and WphotherModule that fills WphOtherFragment's injected fields.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = WphotherModule.class)
public interface WphotherComponent {
    void inject(WphOtherFragment fragment);
}
