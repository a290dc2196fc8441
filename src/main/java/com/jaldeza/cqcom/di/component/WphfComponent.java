package com.jaldeza.cqcom.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.jaldeza.cqcom.di.module.WphfModule;
import com.jaldeza.cqcom.mvp.ui.fragment.wg.WphFragment;

import dagger.Component;

/**
 * Fragment-scoped graph over AppComponent and WphfModule that fills WphFragment's injected fields.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = WphfModule.class)
public interface WphfComponent {
    void inject(WphFragment fragment);
}
