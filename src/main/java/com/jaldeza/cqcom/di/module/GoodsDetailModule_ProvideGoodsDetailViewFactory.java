/*
 * Wraps GoodsDetailModule.provideGoodsDetailView as a Dagger Factory; get() and the static
 * provideGoodsDetailView both return the view stored in the module given to the constructor or to
 * create.
 */
package com.jaldeza.cqcom.di.module;

import com.jaldeza.cqcom.mvp.contract.GoodsDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoodsDetailModule_ProvideGoodsDetailViewFactory implements Factory<GoodsDetailContract.View> {
  private final GoodsDetailModule module;

  public GoodsDetailModule_ProvideGoodsDetailViewFactory(GoodsDetailModule module) {
    this.module = module;
  }

  @Override
  public GoodsDetailContract.View get() {
    return provideGoodsDetailView(module);
  }

  public static GoodsDetailModule_ProvideGoodsDetailViewFactory create(GoodsDetailModule module) {
    return new GoodsDetailModule_ProvideGoodsDetailViewFactory(module);
  }

  public static GoodsDetailContract.View provideGoodsDetailView(GoodsDetailModule instance) {
    // Throws a NullPointerException with this message when that stored view is null.
    return Preconditions.checkNotNull(instance.provideGoodsDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
