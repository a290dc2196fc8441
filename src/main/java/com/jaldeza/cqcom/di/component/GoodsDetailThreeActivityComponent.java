package com.jaldeza.cqcom.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jaldeza.cqcom.di.module.GoodsDetailThreeActivityModule;
import com.jaldeza.cqcom.mvp.ui.activity.GoodsDetailXsdActivity;

import dagger.Component;

/**
 * Despite its name, this activity-scoped component injects GoodsDetailXsdActivity using
 * GoodsDetailThreeActivityModule.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = GoodsDetailThreeActivityModule.class)
public interface GoodsDetailThreeActivityComponent {
    void inject(GoodsDetailXsdActivity activity);
}
