/*
 * Injects GoodsClassiXianShangDianActivity using bindings from GoodsClassiXianShangDianModule plus
 * those exposed by AppComponent; @ActivityScope bindings live as long as this component instance.
 */
package com.jaldeza.cqcom.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jaldeza.cqcom.di.module.GoodsClassiXianShangDianModule;
import com.jaldeza.cqcom.mvp.ui.activity.GoodsClassiXianShangDianActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = GoodsClassiXianShangDianModule.class)
public interface GoodsClassiXianShangDianComponent {
    void inject(GoodsClassiXianShangDianActivity activity);
}
