package com.jaldeza.cqcom.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.jaldeza.cqcom.di.module.TbModule;
import com.jaldeza.cqcom.mvp.ui.fragment.wg.TbFragment;

import dagger.Component;

/**
 * Fragment-scoped graph over AppComponent and TbModule that fills TbFragment's injected fields.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = TbModule.class)
public interface TbComponent {
    void inject(TbFragment fragment);
}
