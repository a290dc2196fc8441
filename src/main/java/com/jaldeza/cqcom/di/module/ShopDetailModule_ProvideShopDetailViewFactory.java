/*
 * Lets Dagger obtain ShopDetailContract.View through the Factory interface. get forwards to the
 * static provideShopDetailView, which returns the view stored in the given module.
 */
package com.jaldeza.cqcom.di.module;

import com.jaldeza.cqcom.mvp.contract.ShopDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShopDetailModule_ProvideShopDetailViewFactory implements Factory<ShopDetailContract.View> {
  private final ShopDetailModule module;

  public ShopDetailModule_ProvideShopDetailViewFactory(ShopDetailModule module) {
    this.module = module;
  }

  @Override
  public ShopDetailContract.View get() {
    return provideShopDetailView(module);
  }

  public static ShopDetailModule_ProvideShopDetailViewFactory create(ShopDetailModule module) {
    return new ShopDetailModule_ProvideShopDetailViewFactory(module);
  }

  public static ShopDetailContract.View provideShopDetailView(ShopDetailModule module) {
    // Example: with a module built as new ShopDetailModule(null), every get call throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideShopDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
