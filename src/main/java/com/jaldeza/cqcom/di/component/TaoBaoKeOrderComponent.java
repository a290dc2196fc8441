/*
 * Dagger component with activity scope that joins AppComponent with TaoBaoKeOrderModule to inject
 * TaoBaoKeOrderActivity.
 */
package com.jaldeza.cqcom.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jaldeza.cqcom.di.module.TaoBaoKeOrderModule;
import com.jaldeza.cqcom.mvp.ui.activity.TaoBaoKeOrderActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {TaoBaoKeOrderModule.class})
public interface TaoBaoKeOrderComponent {
    // Scoped bindings made while injecting last as long as this component instance.
    void inject(TaoBaoKeOrderActivity activity);
}
