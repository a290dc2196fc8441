/*
 * Supplies the PinddContract.Model to the graph. Each get() takes a PinddModel from the injected
 * provider, passes it through PinddModule.bindPinddModel, and rejects a null result.
 */
package com.jaldeza.cqcom.di.module;

import com.jaldeza.cqcom.mvp.contract.PinddContract;
import com.jaldeza.cqcom.mvp.model.PinddModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PinddModule_BindPinddModelFactory implements Factory<PinddContract.Model> {
  private final PinddModule module;

  private final Provider<PinddModel> modelProvider;

  public PinddModule_BindPinddModelFactory(PinddModule module,
      Provider<PinddModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PinddContract.Model get() {
    // modelProvider.get() runs on every call. Reusing one instance is left to the provider or the
    // scope, not to this factory.
    return bindPinddModel(module, modelProvider.get());
  }

  public static PinddModule_BindPinddModelFactory create(PinddModule module,
      Provider<PinddModel> modelProvider) {
    return new PinddModule_BindPinddModelFactory(module, modelProvider);
  }

  public static PinddContract.Model bindPinddModel(PinddModule instance, PinddModel model) {
    // The module returns its argument unchanged, so this check only trips if the provider yields
    // null. It then throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.bindPinddModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
