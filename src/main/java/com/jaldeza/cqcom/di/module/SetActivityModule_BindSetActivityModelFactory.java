/*
 * Produces SetActivityContract.Model for Dagger. get fetches a SetActivityModel from modelProvider
 * and routes it through SetActivityModule.bindSetActivityModel. The static helper applies the same
 * null check for callers that already hold a model.
 */
package com.jaldeza.cqcom.di.module;

import com.jaldeza.cqcom.mvp.contract.SetActivityContract;
import com.jaldeza.cqcom.mvp.model.SetActivityModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SetActivityModule_BindSetActivityModelFactory implements Factory<SetActivityContract.Model> {
  private final SetActivityModule module;

  /**
   * Source of the concrete model; it is read once per get call, not at construction.
   */
  private final Provider<SetActivityModel> modelProvider;

  public SetActivityModule_BindSetActivityModelFactory(SetActivityModule module, Provider<SetActivityModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SetActivityContract.Model get() {
    return bindSetActivityModel(module, modelProvider.get());
  }

  public static SetActivityModule_BindSetActivityModelFactory create(SetActivityModule module, Provider<SetActivityModel> modelProvider) {
    return new SetActivityModule_BindSetActivityModelFactory(module, modelProvider);
  }

  public static SetActivityContract.Model bindSetActivityModel(SetActivityModule module, SetActivityModel model) {
    // The module returns its argument, so this throws only if the model passed in is null.
    return Preconditions.checkNotNull(module.bindSetActivityModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
