/*
 * Supplies LookLocationContract.Model by fetching a LookLocationModel from modelProvider, passing
 * it through LookLocationModule.bindLookLocationModel (which returns it as is) and checking for
 * null.
 */
package com.jaldeza.cqcom.di.module;

import com.jaldeza.cqcom.mvp.contract.LookLocationContract;
import com.jaldeza.cqcom.mvp.model.LookLocationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LookLocationModule_BindLookLocationModelFactory implements Factory<LookLocationContract.Model> {
  private final LookLocationModule module;

  private final Provider<LookLocationModel> modelProvider;

  public LookLocationModule_BindLookLocationModelFactory(LookLocationModule module,
      Provider<LookLocationModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LookLocationContract.Model get() {
    // The provider is queried on every call and nothing is stored here, so keeping one model per
    // scope is not this class's job.
    return bindLookLocationModel(module, modelProvider.get());
  }

  public static LookLocationModule_BindLookLocationModelFactory create(LookLocationModule module,
      Provider<LookLocationModel> modelProvider) {
    // create and the constructor do the same thing and neither checks its arguments, so a null
    // provider fails only when get() runs.
    return new LookLocationModule_BindLookLocationModelFactory(module, modelProvider);
  }

  public static LookLocationContract.Model bindLookLocationModel(LookLocationModule instance,
      LookLocationModel model) {
    return Preconditions.checkNotNull(instance.bindLookLocationModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
