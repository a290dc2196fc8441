/*
 * Supplies IndexJDContract.Model. get() fetches an IndexJDModel from modelProvider, runs it
 * through the module's bindIndexJDModel, and null-checks what comes back.
 */
package com.jaldeza.cqcom.di.module;

import com.jaldeza.cqcom.mvp.contract.IndexJDContract;
import com.jaldeza.cqcom.mvp.model.IndexJDModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IndexJDModule_BindIndexJDModelFactory implements Factory<IndexJDContract.Model> {
  private final IndexJDModule module;

  // Called on every get(). This factory stores no model, so reuse depends on the provider passed
  // to create or the constructor.
  private final Provider<IndexJDModel> modelProvider;

  public IndexJDModule_BindIndexJDModelFactory(IndexJDModule module,
      Provider<IndexJDModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public IndexJDContract.Model get() {
    return bindIndexJDModel(module, modelProvider.get());
  }

  public static IndexJDModule_BindIndexJDModelFactory create(
      IndexJDModule module, Provider<IndexJDModel> modelProvider) {
    return new IndexJDModule_BindIndexJDModelFactory(module, modelProvider);
  }

  public static IndexJDContract.Model bindIndexJDModel(IndexJDModule instance,
      IndexJDModel model) {
    // Converts a null from the module into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.bindIndexJDModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
