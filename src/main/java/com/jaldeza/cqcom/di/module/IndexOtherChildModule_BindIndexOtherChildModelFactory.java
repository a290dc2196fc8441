/*
 * Supplies IndexOtherChildContract.Model. On each get() it requests an IndexOtherChildModel from
 * modelProvider, passes it to the module's bind method, and returns the null-checked result. The
 * static create and bindIndexOtherChildModel helpers expose the same steps without an instance.
 */
package com.jaldeza.cqcom.di.module;

import com.jaldeza.cqcom.mvp.contract.IndexOtherChildContract;
import com.jaldeza.cqcom.mvp.model.IndexOtherChildModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IndexOtherChildModule_BindIndexOtherChildModelFactory implements Factory<IndexOtherChildContract.Model> {
  private final IndexOtherChildModule module;

  // Asked for a model every time get() runs; nothing is cached in this class.
  private final Provider<IndexOtherChildModel> modelProvider;

  public IndexOtherChildModule_BindIndexOtherChildModelFactory(IndexOtherChildModule module,
      Provider<IndexOtherChildModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public IndexOtherChildContract.Model get() {
    return bindIndexOtherChildModel(module, modelProvider.get());
  }

  public static IndexOtherChildModule_BindIndexOtherChildModelFactory create(
      IndexOtherChildModule module, Provider<IndexOtherChildModel> modelProvider) {
    return new IndexOtherChildModule_BindIndexOtherChildModelFactory(module, modelProvider);
  }

  public static IndexOtherChildContract.Model bindIndexOtherChildModel(IndexOtherChildModule instance,
      IndexOtherChildModel model) {
    // Throws NullPointerException with this message when the module method yields null.
    return Preconditions.checkNotNull(instance.bindIndexOtherChildModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
