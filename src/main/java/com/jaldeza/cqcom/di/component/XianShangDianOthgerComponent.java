/*
 * Dagger component with fragment scope that joins AppComponent with XianShangDianOthgerModule to
 * inject XianShangDianOthgerFragment.
 */
package com.jaldeza.cqcom.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.jaldeza.cqcom.di.module.XianShangDianOthgerModule;
import com.jaldeza.cqcom.mvp.ui.fragment.XianShangDianOthgerFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = {XianShangDianOthgerModule.class})
public interface XianShangDianOthgerComponent {
    // Fills the fragment's injected members from both the module and the app-wide component.
    void inject(XianShangDianOthgerFragment fragment);
}
