/*
 * Supplies the SbShopContract.View to the graph. get() forwards to the static provideSbShopView,
 * which reads the view from an SbShopModule and rejects null.
 */
package com.jaldeza.cqcom.di.module;

import com.jaldeza.cqcom.mvp.contract.SbShopContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SbShopModule_ProvideSbShopViewFactory implements Factory<SbShopContract.View> {
  private final SbShopModule module;

  public SbShopModule_ProvideSbShopViewFactory(SbShopModule module) {
    this.module = module;
  }

  @Override
  public SbShopContract.View get() {
    return provideSbShopView(module);
  }

  public static SbShopModule_ProvideSbShopViewFactory create(SbShopModule module) {
    return new SbShopModule_ProvideSbShopViewFactory(module);
  }

  public static SbShopContract.View provideSbShopView(SbShopModule instance) {
    // SbShopModule.provideSbShopView returns its field unchanged. A module built with a null view
    // makes this throw a NullPointerException carrying the message.
    return Preconditions.checkNotNull(instance.provideSbShopView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
