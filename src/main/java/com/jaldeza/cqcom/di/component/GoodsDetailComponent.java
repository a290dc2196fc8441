/*
 * Injects GoodsDetailActivity using bindings from GoodsDetailModule plus those exposed by
 * AppComponent; @ActivityScope bindings are cached per component instance.
 */
package com.jaldeza.cqcom.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jaldeza.cqcom.di.module.GoodsDetailModule;
import com.jaldeza.cqcom.mvp.ui.activity.GoodsDetailActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = GoodsDetailModule.class)
public interface GoodsDetailComponent {
    void inject(GoodsDetailActivity activity);
}
