/*
 * Supplies the SbShopContract.Model to the graph. Each get() obtains an SbShopModel from
 * modelProvider and routes it through SbShopModule.bindSbShopModel, which returns it unchanged. A
 * null result is rejected.
 */
package com.jaldeza.cqcom.di.module;

import com.jaldeza.cqcom.mvp.contract.SbShopContract;
import com.jaldeza.cqcom.mvp.model.SbShopModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SbShopModule_BindSbShopModelFactory implements Factory<SbShopContract.Model> {
  private final SbShopModule module;

  private final Provider<SbShopModel> modelProvider;

  public SbShopModule_BindSbShopModelFactory(SbShopModule module,
      Provider<SbShopModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SbShopContract.Model get() {
    // modelProvider.get() is called on every get(). This factory keeps no instance, so reuse
    // depends on the provider.
    return bindSbShopModel(module, modelProvider.get());
  }

  public static SbShopModule_BindSbShopModelFactory create(SbShopModule module,
      Provider<SbShopModel> modelProvider) {
    return new SbShopModule_BindSbShopModelFactory(module, modelProvider);
  }

  public static SbShopContract.Model bindSbShopModel(SbShopModule instance, SbShopModel model) {
    // bindSbShopModel returns its argument, so a NullPointerException with this message means the
    // provider produced null.
    return Preconditions.checkNotNull(instance.bindSbShopModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
