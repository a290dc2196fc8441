package com.jaldeza.cqcom.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jaldeza.cqcom.di.module.GoodsDetailTwoModule;
import com.jaldeza.cqcom.mvp.ui.activity.GoodsDetailXxActivity;

import dagger.Component;

/**
 * Despite its name, this activity-scoped component injects GoodsDetailXxActivity using
 * GoodsDetailTwoModule.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = GoodsDetailTwoModule.class)
public interface GoodsDetailTwoComponent {
    void inject(GoodsDetailXxActivity activity);
}
