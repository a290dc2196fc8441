package com.jaldeza.cqcom.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.jaldeza.cqcom.di.module.SNYGModule;
import com.jaldeza.cqcom.mvp.ui.fragment.wg.SnFragment;

import dagger.Component;

/**
 * Fragment-scoped graph over AppComponent and SNYGModule that fills SnFragment's injected fields.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = SNYGModule.class)
public interface SNYGComponent {
    void inject(SnFragment fragment);
}
