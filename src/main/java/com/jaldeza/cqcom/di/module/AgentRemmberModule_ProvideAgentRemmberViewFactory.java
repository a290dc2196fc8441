/*
 * Reads the AgentRemmber view out of its module on every get() call. The view is passed through a
 * null check, so it is never returned as null.
 */
package com.jaldeza.cqcom.di.module;

import com.jaldeza.cqcom.mvp.contract.AgentRemmberContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AgentRemmberModule_ProvideAgentRemmberViewFactory
    implements Factory<AgentRemmberContract.View> {
  private final AgentRemmberModule module;

  public AgentRemmberModule_ProvideAgentRemmberViewFactory(AgentRemmberModule module) {
    this.module = module;
  }

  @Override
  public AgentRemmberContract.View get() {
    return provideAgentRemmberView(module);
  }

  public static AgentRemmberModule_ProvideAgentRemmberViewFactory create(
      AgentRemmberModule module) {
    return new AgentRemmberModule_ProvideAgentRemmberViewFactory(module);
  }

  public static AgentRemmberContract.View provideAgentRemmberView(AgentRemmberModule module) {
    // Throws NullPointerException with the message below when the module holds no view. Because
    // the check runs per call, the error appears at the first request.
    return Preconditions.checkNotNull(
        module.provideAgentRemmberView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
