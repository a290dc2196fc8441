/*
 * Provides the AgentRemmber view and model at activity scope. provideAgentRemmberView returns the
 * view given to the constructor, and bindAgentRemmberModel exposes the graph-built
 * AgentRemmberModel as the contract's Model type.
 */
package com.jaldeza.cqcom.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jaldeza.cqcom.mvp.contract.AgentRemmberContract;
import com.jaldeza.cqcom.mvp.model.AgentRemmberModel;

import dagger.Provides;

@dagger.Module
public class AgentRemmberModule {
    private AgentRemmberContract.View mView;

    public AgentRemmberModule(AgentRemmberContract.View mView) {
        this.mView = mView;
    }

    @ActivityScope
    @Provides
    AgentRemmberContract.View provideAgentRemmberView() {
        return mView;
    }

    @ActivityScope
    @Provides
    AgentRemmberContract.Model bindAgentRemmberModel(AgentRemmberModel agentRemmberModel) {
        return agentRemmberModel;
    }

}
