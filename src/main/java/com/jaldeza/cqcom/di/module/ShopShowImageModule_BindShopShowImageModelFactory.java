/*
 * Supplies ShopShowImageContract.Model to Dagger. get draws a ShopShowImageModel from
 * modelProvider and passes it through ShopShowImageModule.bindShopShowImageModel. The static
 * bindShopShowImageModel does the same, with a null check, for callers that already hold a model.
 */
package com.jaldeza.cqcom.di.module;

import com.jaldeza.cqcom.mvp.contract.ShopShowImageContract;
import com.jaldeza.cqcom.mvp.model.ShopShowImageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShopShowImageModule_BindShopShowImageModelFactory implements Factory<ShopShowImageContract.Model> {
  private final ShopShowImageModule module;

  /**
   * Queried on each get call rather than at construction.
   */
  private final Provider<ShopShowImageModel> modelProvider;

  public ShopShowImageModule_BindShopShowImageModelFactory(ShopShowImageModule module,
      Provider<ShopShowImageModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ShopShowImageContract.Model get() {
    return bindShopShowImageModel(module, modelProvider.get());
  }

  public static ShopShowImageModule_BindShopShowImageModelFactory create(ShopShowImageModule module,
      Provider<ShopShowImageModel> modelProvider) {
    return new ShopShowImageModule_BindShopShowImageModelFactory(module, modelProvider);
  }

  public static ShopShowImageContract.Model bindShopShowImageModel(ShopShowImageModule module,
      ShopShowImageModel model) {
    // The module returns its input, so this throws only when the model passed in is null.
    return Preconditions.checkNotNull(module.bindShopShowImageModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
