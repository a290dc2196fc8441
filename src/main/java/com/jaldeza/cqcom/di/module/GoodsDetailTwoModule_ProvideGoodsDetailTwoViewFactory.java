/*
 * Supplies the GoodsDetailTwoContract.View binding by calling the module's
 * provideGoodsDetailTwoView on every get(). A static create builds the factory from a module.
 */
package com.jaldeza.cqcom.di.module;

import com.jaldeza.cqcom.mvp.contract.GoodsDetailTwoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GoodsDetailTwoModule_ProvideGoodsDetailTwoViewFactory implements Factory<GoodsDetailTwoContract.View> {
  private final GoodsDetailTwoModule module;

  public GoodsDetailTwoModule_ProvideGoodsDetailTwoViewFactory(GoodsDetailTwoModule module) {
    this.module = module;
  }

  @Override
  public GoodsDetailTwoContract.View get() {
    return provideGoodsDetailTwoView(module);
  }

  public static GoodsDetailTwoModule_ProvideGoodsDetailTwoViewFactory create(
      GoodsDetailTwoModule module) {
    return new GoodsDetailTwoModule_ProvideGoodsDetailTwoViewFactory(module);
  }

  public static GoodsDetailTwoContract.View provideGoodsDetailTwoView(GoodsDetailTwoModule instance) {
    // The null check makes a module built with a null view throw NullPointerException here, at the
    // point of injection.
    return Preconditions.checkNotNull(instance.provideGoodsDetailTwoView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
