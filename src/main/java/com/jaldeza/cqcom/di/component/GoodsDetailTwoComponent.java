/*
 * With one module behind both inject methods, the two activities see the same bindings, and each
 * call fills only the @Inject members of the activity type passed in.
 */
package com.jaldeza.cqcom.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jaldeza.cqcom.di.module.GoodsDetailTwoModule;
import com.jaldeza.cqcom.mvp.ui.activity.GoodsDetailTwoActivity;
import com.jaldeza.cqcom.mvp.ui.activity.GoodsDetailXxActivity;

import dagger.Component;

/**
 * Activity-scoped component that injects GoodsDetailTwoActivity and GoodsDetailXxActivity using
 * GoodsDetailTwoModule.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = GoodsDetailTwoModule.class)
public interface GoodsDetailTwoComponent {
    void inject(GoodsDetailTwoActivity activity);

    void inject(GoodsDetailXxActivity activity);
}
