package com.jaldeza.cqcom.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.jaldeza.cqcom.di.module.TBKOrderModule;
import com.jaldeza.cqcom.mvp.ui.fragment.wg.TBKOrderFragment;

import dagger.Component;

/**
 * Fragment-scoped graph over AppComponent and TBKOrderModule that fills TBKOrderFragment's injected fields.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = TBKOrderModule.class)
public interface TBKOrderComponent {
    void inject(TBKOrderFragment fragment);
}
