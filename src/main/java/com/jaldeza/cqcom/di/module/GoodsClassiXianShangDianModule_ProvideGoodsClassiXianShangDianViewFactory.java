/*
 * Wraps GoodsClassiXianShangDianModule.provideGoodsClassiXianShangDianView as a Dagger Factory;
 * get() delegates to the static method of the same name, using the module given to the constructor
 * or to create.
 */
package com.jaldeza.cqcom.di.module;

import com.jaldeza.cqcom.mvp.contract.GoodsClassiXianShangDianContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoodsClassiXianShangDianModule_ProvideGoodsClassiXianShangDianViewFactory implements Factory<GoodsClassiXianShangDianContract.View> {
  private final GoodsClassiXianShangDianModule module;

  public GoodsClassiXianShangDianModule_ProvideGoodsClassiXianShangDianViewFactory(
      GoodsClassiXianShangDianModule module) {
    this.module = module;
  }

  @Override
  public GoodsClassiXianShangDianContract.View get() {
    return provideGoodsClassiXianShangDianView(module);
  }

  public static GoodsClassiXianShangDianModule_ProvideGoodsClassiXianShangDianViewFactory create(
      GoodsClassiXianShangDianModule module) {
    return new GoodsClassiXianShangDianModule_ProvideGoodsClassiXianShangDianViewFactory(module);
  }

  /**
   * Callable without a factory instance, for code that already holds the module.
   */
  public static GoodsClassiXianShangDianContract.View provideGoodsClassiXianShangDianView(
      GoodsClassiXianShangDianModule instance) {
    // A module built with a null view fails here with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.provideGoodsClassiXianShangDianView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
