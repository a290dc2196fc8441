/*
 * Injects AgentRemmberActivity using bindings from AgentRemmberModule plus those exposed by
 * AppComponent; @ActivityScope bindings are cached per component instance.
 */
package com.jaldeza.cqcom.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jaldeza.cqcom.di.module.AgentRemmberModule;
import com.jaldeza.cqcom.mvp.ui.activity.AgentRemmberActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = AgentRemmberModule.class)
public interface AgentRemmberComponent {
    void inject(AgentRemmberActivity activity);
}
