/*
 * Supplies the SNYGContract.Model to the graph. Each get() takes an SNYGModel from modelProvider
 * and passes it through SNYGModule.bindSNYGModel, which returns it unchanged. A null result is
 * rejected.
 */
package com.jaldeza.cqcom.di.module;

import com.jaldeza.cqcom.mvp.contract.SNYGContract;
import com.jaldeza.cqcom.mvp.model.SNYGModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SNYGModule_BindSNYGModelFactory implements Factory<SNYGContract.Model> {
  private final SNYGModule module;

  private final Provider<SNYGModel> modelProvider;

  public SNYGModule_BindSNYGModelFactory(SNYGModule module, Provider<SNYGModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SNYGContract.Model get() {
    // The provider is asked on every call. Whether one SNYGModel is shared depends on that
    // provider, not on this factory.
    return bindSNYGModel(module, modelProvider.get());
  }

  public static SNYGModule_BindSNYGModelFactory create(SNYGModule module,
      Provider<SNYGModel> modelProvider) {
    return new SNYGModule_BindSNYGModelFactory(module, modelProvider);
  }

  public static SNYGContract.Model bindSNYGModel(SNYGModule instance, SNYGModel model) {
    // Since bindSNYGModel passes its argument straight back, this check trips only when the
    // provider yields null.
    return Preconditions.checkNotNull(instance.bindSNYGModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
