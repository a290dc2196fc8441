/*
 * Wraps ShopShowImageModule.provideShopShowImageView in a Dagger Factory. get, the static helper
 * and create all lead to the same stored view object and the same null check.
 */
package com.jaldeza.cqcom.di.module;

import com.jaldeza.cqcom.mvp.contract.ShopShowImageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShopShowImageModule_ProvideShopShowImageViewFactory implements Factory<ShopShowImageContract.View> {
  private final ShopShowImageModule module;

  public ShopShowImageModule_ProvideShopShowImageViewFactory(ShopShowImageModule module) {
    this.module = module;
  }

  @Override
  public ShopShowImageContract.View get() {
    return provideShopShowImageView(module);
  }

  public static ShopShowImageModule_ProvideShopShowImageViewFactory create(ShopShowImageModule module) {
    return new ShopShowImageModule_ProvideShopShowImageViewFactory(module);
  }

  public static ShopShowImageContract.View provideShopShowImageView(ShopShowImageModule module) {
    // Throws NullPointerException with this message if the module was constructed with a null
    // view, instead of returning null.
    return Preconditions.checkNotNull(module.provideShopShowImageView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
