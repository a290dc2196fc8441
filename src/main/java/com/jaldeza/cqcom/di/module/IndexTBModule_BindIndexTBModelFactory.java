/*
 * Supplies IndexTBContract.Model. get() obtains an IndexTBModel from modelProvider, feeds it to
 * the module's bindIndexTBModel, and returns the null-checked result.
 */
package com.jaldeza.cqcom.di.module;

import com.jaldeza.cqcom.mvp.contract.IndexTBContract;
import com.jaldeza.cqcom.mvp.model.IndexTBModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IndexTBModule_BindIndexTBModelFactory implements Factory<IndexTBContract.Model> {
  private final IndexTBModule module;

  // Consulted afresh on each get(). Any sharing of one model comes from this provider or its
  // scope, not from this class.
  private final Provider<IndexTBModel> modelProvider;

  public IndexTBModule_BindIndexTBModelFactory(IndexTBModule module,
      Provider<IndexTBModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public IndexTBContract.Model get() {
    return bindIndexTBModel(module, modelProvider.get());
  }

  public static IndexTBModule_BindIndexTBModelFactory create(
      IndexTBModule module, Provider<IndexTBModel> modelProvider) {
    return new IndexTBModule_BindIndexTBModelFactory(module, modelProvider);
  }

  public static IndexTBContract.Model bindIndexTBModel(IndexTBModule instance,
      IndexTBModel model) {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(instance.bindIndexTBModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
