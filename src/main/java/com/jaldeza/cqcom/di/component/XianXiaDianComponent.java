package com.jaldeza.cqcom.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.jaldeza.cqcom.di.module.XianXiaDianModule;
import com.jaldeza.cqcom.mvp.ui.fragment.xxd.XianXiaDianFragment;

import dagger.Component;

/**
 * Fragment-scoped graph over AppComponent and XianXiaDianModule that fills XianXiaDianFragment's injected fields.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = XianXiaDianModule.class)
public interface XianXiaDianComponent {
    void inject(XianXiaDianFragment fragment);
}
