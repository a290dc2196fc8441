/*
 * Supplies the GoodsDetailThreeActivityContract.View binding. On every get() it asks the held
 * module for its view and null-checks the answer through the static helper.
 */
package com.jaldeza.cqcom.di.module;

import com.jaldeza.cqcom.mvp.contract.GoodsDetailThreeActivityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GoodsDetailThreeActivityModule_ProvideGoodsDetailThreeActivityViewFactory implements Factory<GoodsDetailThreeActivityContract.View> {
  private final GoodsDetailThreeActivityModule module;

  public GoodsDetailThreeActivityModule_ProvideGoodsDetailThreeActivityViewFactory(GoodsDetailThreeActivityModule module) {
    this.module = module;
  }

  @Override
  public GoodsDetailThreeActivityContract.View get() {
    return provideGoodsDetailThreeActivityView(module);
  }

  public static GoodsDetailThreeActivityModule_ProvideGoodsDetailThreeActivityViewFactory create(GoodsDetailThreeActivityModule module) {
    return new GoodsDetailThreeActivityModule_ProvideGoodsDetailThreeActivityViewFactory(module);
  }

  public static GoodsDetailThreeActivityContract.View provideGoodsDetailThreeActivityView(
      GoodsDetailThreeActivityModule instance) {
    // If the module's provideGoodsDetailThreeActivityView returns null, this throws
    // NullPointerException with the message, so a missing view surfaces while the graph is being
    // built.
    return Preconditions.checkNotNull(instance.provideGoodsDetailThreeActivityView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
