/*
 * Supplies the SBContract.Model to the graph. Each get() takes an SBModel from modelProvider,
 * passes it through SBModule.bindSBModel, and rejects a null result.
 */
package com.jaldeza.cqcom.di.module;

import com.jaldeza.cqcom.mvp.contract.SBContract;
import com.jaldeza.cqcom.mvp.model.SBModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SBModule_BindSBModelFactory implements Factory<SBContract.Model> {
  private final SBModule module;

  private final Provider<SBModel> modelProvider;

  public SBModule_BindSBModelFactory(SBModule module, Provider<SBModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SBContract.Model get() {
    // modelProvider.get() runs on every call, and this factory keeps no instance of its own.
    return bindSBModel(module, modelProvider.get());
  }

  public static SBModule_BindSBModelFactory create(SBModule module,
      Provider<SBModel> modelProvider) {
    return new SBModule_BindSBModelFactory(module, modelProvider);
  }

  public static SBContract.Model bindSBModel(SBModule instance, SBModel model) {
    // bindSBModel returns its argument unchanged, so a NullPointerException here means the
    // provider returned null.
    return Preconditions.checkNotNull(instance.bindSBModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
