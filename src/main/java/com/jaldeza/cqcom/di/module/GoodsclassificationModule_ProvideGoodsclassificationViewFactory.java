/*
 * Supplies the GoodsclassificationContract.View binding. get() delegates to a static helper that
 * calls the held module's provideGoodsclassificationView and rejects a null result.
 */
package com.jaldeza.cqcom.di.module;

import com.jaldeza.cqcom.mvp.contract.GoodsclassificationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GoodsclassificationModule_ProvideGoodsclassificationViewFactory implements Factory<GoodsclassificationContract.View> {
  private final GoodsclassificationModule module;

  public GoodsclassificationModule_ProvideGoodsclassificationViewFactory(
      GoodsclassificationModule module) {
    this.module = module;
  }

  @Override
  public GoodsclassificationContract.View get() {
    return provideGoodsclassificationView(module);
  }

  public static GoodsclassificationModule_ProvideGoodsclassificationViewFactory create(
      GoodsclassificationModule module) {
    return new GoodsclassificationModule_ProvideGoodsclassificationViewFactory(module);
  }

  public static GoodsclassificationContract.View provideGoodsclassificationView(
      GoodsclassificationModule instance) {
    // Throws NullPointerException with the message if the module hands back null, for example when
    // it was constructed with a null view.
    return Preconditions.checkNotNull(instance.provideGoodsclassificationView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
