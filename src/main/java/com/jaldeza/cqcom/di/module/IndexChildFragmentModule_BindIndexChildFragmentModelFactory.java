/*
 * Dagger factory for IndexChildFragmentContract.Model. get() takes an IndexChildFragmentModel from
 * its provider and passes it through IndexChildFragmentModule.bindIndexChildFragmentModel. The
 * static method of the same name does that step for a model already in hand. Both throw on a null
 * result.
 */
package com.jaldeza.cqcom.di.module;

import com.jaldeza.cqcom.mvp.contract.IndexChildFragmentContract;
import com.jaldeza.cqcom.mvp.model.IndexChildFragmentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IndexChildFragmentModule_BindIndexChildFragmentModelFactory implements Factory<IndexChildFragmentContract.Model> {
  private final IndexChildFragmentModule module;

  /**
   * Asked once for each get() call; whether it hands back a new model depends on that provider.
   */
  private final Provider<IndexChildFragmentModel> modelProvider;

  public IndexChildFragmentModule_BindIndexChildFragmentModelFactory(IndexChildFragmentModule module, Provider<IndexChildFragmentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public IndexChildFragmentContract.Model get() {
    // The module returns its argument unchanged, so a null here comes from the provider and throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.bindIndexChildFragmentModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static IndexChildFragmentModule_BindIndexChildFragmentModelFactory create(IndexChildFragmentModule module, Provider<IndexChildFragmentModel> modelProvider) {
    return new IndexChildFragmentModule_BindIndexChildFragmentModelFactory(module, modelProvider);
  }

  /**
   * Skips the provider; the caller supplies the model and gets the same null check.
   */
  public static IndexChildFragmentContract.Model bindIndexChildFragmentModel(IndexChildFragmentModule instance, IndexChildFragmentModel model) {
    return Preconditions.checkNotNull(instance.bindIndexChildFragmentModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
