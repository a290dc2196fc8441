package com.jaldeza.cqcom.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.jaldeza.cqcom.di.module.PinddModule;
import com.jaldeza.cqcom.mvp.ui.fragment.wg.PddFragment;

import dagger.Component;

/**
 * Fragment-scoped graph over AppComponent and PinddModule that fills PddFragment's injected fields.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = PinddModule.class)
public interface PinddComponent {
    void inject(PddFragment fragment);
}
