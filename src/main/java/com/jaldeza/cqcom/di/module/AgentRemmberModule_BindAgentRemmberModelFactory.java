/*
 * Builds AgentRemmberContract.Model on demand. It pulls an AgentRemmberModel from modelProvider,
 * lets the module's bind method return it as the contract type, and null-checks the result.
 */
package com.jaldeza.cqcom.di.module;

import com.jaldeza.cqcom.mvp.contract.AgentRemmberContract;
import com.jaldeza.cqcom.mvp.model.AgentRemmberModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AgentRemmberModule_BindAgentRemmberModelFactory
    implements Factory<AgentRemmberContract.Model> {
  private final AgentRemmberModule module;

  /**
   * This provider is the only source of the model instance. The factory adds no caching of its
   * own.
   */
  private final Provider<AgentRemmberModel> modelProvider;

  public AgentRemmberModule_BindAgentRemmberModelFactory(
      AgentRemmberModule module, Provider<AgentRemmberModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AgentRemmberContract.Model get() {
    // The model is obtained first, then handed to the module. An exception from
    // modelProvider.get() therefore skips the module call entirely.
    return bindAgentRemmberModel(module, modelProvider.get());
  }

  public static AgentRemmberModule_BindAgentRemmberModelFactory create(
      AgentRemmberModule module, Provider<AgentRemmberModel> modelProvider) {
    return new AgentRemmberModule_BindAgentRemmberModelFactory(module, modelProvider);
  }

  /**
   * Static, so a caller holding a module and a model can apply the same null check without
   * creating a factory.
   */
  public static AgentRemmberContract.Model bindAgentRemmberModel(
      AgentRemmberModule module, AgentRemmberModel model) {
    return Preconditions.checkNotNull(
        module.bindAgentRemmberModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
