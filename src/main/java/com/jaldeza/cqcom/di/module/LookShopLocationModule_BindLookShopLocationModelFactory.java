/*
 * Supplies LookShopLocationContract.Model: a LookShopLocationModel comes from modelProvider,
 * passes through LookShopLocationModule.bindLookShopLocationModel (which hands it back unchanged),
 * and the result is null-checked before it is returned.
 */
package com.jaldeza.cqcom.di.module;

import com.jaldeza.cqcom.mvp.contract.LookShopLocationContract;
import com.jaldeza.cqcom.mvp.model.LookShopLocationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LookShopLocationModule_BindLookShopLocationModelFactory implements Factory<LookShopLocationContract.Model> {
  private final LookShopLocationModule module;

  private final Provider<LookShopLocationModel> modelProvider;

  public LookShopLocationModule_BindLookShopLocationModelFactory(LookShopLocationModule module,
      Provider<LookShopLocationModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LookShopLocationContract.Model get() {
    // The model is fetched first and the module method runs second, and the provider is asked on
    // every call because this class keeps no instance.
    return bindLookShopLocationModel(module, modelProvider.get());
  }

  public static LookShopLocationModule_BindLookShopLocationModelFactory create(
      LookShopLocationModule module, Provider<LookShopLocationModel> modelProvider) {
    return new LookShopLocationModule_BindLookShopLocationModelFactory(module, modelProvider);
  }

  public static LookShopLocationContract.Model bindLookShopLocationModel(
      LookShopLocationModule instance, LookShopLocationModel model) {
    // The static form lets a caller bind a model it already holds without a Provider, and a null
    // result throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.bindLookShopLocationModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
