/*
 * Both inject methods draw on one module and AppComponent, so the two activities see the same
 * bindings, while each call fills only the @Inject members of the activity type passed in;
 * @ActivityScope bindings are cached per component instance.
 */
package com.jaldeza.cqcom.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jaldeza.cqcom.di.module.GoodsDetailThreeActivityModule;
import com.jaldeza.cqcom.mvp.ui.activity.GoodsDetailThreeActivityActivity;
import com.jaldeza.cqcom.mvp.ui.activity.GoodsDetailXsdActivity;

import dagger.Component;

/**
 * Activity-scoped component that injects GoodsDetailXsdActivity, and its older twin
 * GoodsDetailThreeActivityActivity, using GoodsDetailThreeActivityModule.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = GoodsDetailThreeActivityModule.class)
public interface GoodsDetailThreeActivityComponent {
    void inject(GoodsDetailXsdActivity activity);

    void inject(GoodsDetailThreeActivityActivity activity);
}
