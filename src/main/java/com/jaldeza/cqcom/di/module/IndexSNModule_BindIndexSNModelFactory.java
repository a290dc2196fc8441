/*
 * Supplies IndexSNContract.Model. get() draws an IndexSNModel from modelProvider, hands it to the
 * module's bindIndexSNModel, and returns the result once it passes a null check.
 */
package com.jaldeza.cqcom.di.module;

import com.jaldeza.cqcom.mvp.contract.IndexSNContract;
import com.jaldeza.cqcom.mvp.model.IndexSNModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IndexSNModule_BindIndexSNModelFactory implements Factory<IndexSNContract.Model> {
  private final IndexSNModule module;

  // A new get() means a new request to this provider, since the factory keeps no model of its own.
  private final Provider<IndexSNModel> modelProvider;

  public IndexSNModule_BindIndexSNModelFactory(IndexSNModule module,
      Provider<IndexSNModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public IndexSNContract.Model get() {
    return bindIndexSNModel(module, modelProvider.get());
  }

  public static IndexSNModule_BindIndexSNModelFactory create(
      IndexSNModule module, Provider<IndexSNModel> modelProvider) {
    return new IndexSNModule_BindIndexSNModelFactory(module, modelProvider);
  }

  public static IndexSNContract.Model bindIndexSNModel(IndexSNModule instance,
      IndexSNModel model) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.bindIndexSNModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
