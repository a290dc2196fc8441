package com.jaldeza.cqcom.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.jaldeza.cqcom.di.module.SBModule;
import com.jaldeza.cqcom.mvp.ui.fragment.SBFragment;

import dagger.Component;

/**
 * Fragment-scoped graph over AppComponent and SBModule that fills SBFragment's injected fields.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = SBModule.class)
public interface SBComponent {
    void inject(SBFragment fragment);
}
