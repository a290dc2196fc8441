package com.jaldeza.cqcom.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.jaldeza.cqcom.di.module.SnOthgerModule;
import com.jaldeza.cqcom.mvp.ui.fragment.wg.SnOthgerFragment;

import dagger.Component;

/**
 * Fragment-scoped graph over AppComponent and SnOthgerModule that fills SnOthgerFragment's injected fields.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = SnOthgerModule.class)
public interface SnOthgerComponent {
    void inject(SnOthgerFragment fragment);
}
