package com.jaldeza.cqcom.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jaldeza.cqcom.di.module.RecruitmentModule;
import com.jaldeza.cqcom.mvp.ui.activity.RecruitmentActivity;

import dagger.Component;

/**
 * Activity-scoped graph over AppComponent and RecruitmentModule that fills RecruitmentActivity's injected fields.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = RecruitmentModule.class)
public interface RecruitmentComponent {
    void inject(RecruitmentActivity activity);
}
