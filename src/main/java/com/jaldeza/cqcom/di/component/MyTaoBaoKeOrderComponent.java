/*
 * Injects MyTaoBaoKeOrderActivity using bindings from MyTaoBaoKeOrderModule plus those exposed by
 * AppComponent; @ActivityScope bindings live as long as this component instance.
 */
package com.jaldeza.cqcom.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jaldeza.cqcom.di.module.MyTaoBaoKeOrderModule;
import com.jaldeza.cqcom.mvp.ui.activity.MyTaoBaoKeOrderActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MyTaoBaoKeOrderModule.class)
public interface MyTaoBaoKeOrderComponent {
    void inject(MyTaoBaoKeOrderActivity activity);
}
