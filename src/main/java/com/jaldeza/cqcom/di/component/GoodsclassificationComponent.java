/*
 * Injects GoodsclassificationActivity using bindings from GoodsclassificationModule plus those
 * exposed by AppComponent; @ActivityScope bindings live as long as this component instance.
 */
package com.jaldeza.cqcom.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jaldeza.cqcom.di.module.GoodsclassificationModule;
import com.jaldeza.cqcom.mvp.ui.activity.GoodsclassificationActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = GoodsclassificationModule.class)
public interface GoodsclassificationComponent {
    void inject(GoodsclassificationActivity activity);
}
