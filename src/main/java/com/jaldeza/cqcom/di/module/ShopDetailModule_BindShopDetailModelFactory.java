/*
 * Builds ShopDetailContract.Model values for Dagger by taking a ShopDetailModel from modelProvider
 * and handing it to ShopDetailModule.bindShopDetailModel. The static overload does the same step
 * when a model is already at hand.
 */
package com.jaldeza.cqcom.di.module;

import com.jaldeza.cqcom.mvp.contract.ShopDetailContract;
import com.jaldeza.cqcom.mvp.model.ShopDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShopDetailModule_BindShopDetailModelFactory implements Factory<ShopDetailContract.Model> {
  private final ShopDetailModule module;

  private final Provider<ShopDetailModel> modelProvider;

  public ShopDetailModule_BindShopDetailModelFactory(ShopDetailModule module,
      Provider<ShopDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ShopDetailContract.Model get() {
    // The model is fetched at call time, so building this factory does not create a model.
    return bindShopDetailModel(module, modelProvider.get());
  }

  public static ShopDetailModule_BindShopDetailModelFactory create(ShopDetailModule module,
      Provider<ShopDetailModel> modelProvider) {
    return new ShopDetailModule_BindShopDetailModelFactory(module, modelProvider);
  }

  public static ShopDetailContract.Model bindShopDetailModel(ShopDetailModule module,
      ShopDetailModel model) {
    // A null model from the provider comes back out of the module and raises NullPointerException
    // here.
    return Preconditions.checkNotNull(module.bindShopDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
