/*
 * Supplies LookShopLocationContract.View by calling provideLookShopLocationView on the module it
 * holds, which returns the view given to the module's constructor.
 */
package com.jaldeza.cqcom.di.module;

import com.jaldeza.cqcom.mvp.contract.LookShopLocationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LookShopLocationModule_ProvideLookShopLocationViewFactory implements Factory<LookShopLocationContract.View> {
  private final LookShopLocationModule module;

  public LookShopLocationModule_ProvideLookShopLocationViewFactory(LookShopLocationModule module) {
    this.module = module;
  }

  @Override
  public LookShopLocationContract.View get() {
    // There is no caching here: every call delegates to the static method with the same module, so
    // each call returns the same stored view.
    return provideLookShopLocationView(module);
  }

  public static LookShopLocationModule_ProvideLookShopLocationViewFactory create(
      LookShopLocationModule module) {
    return new LookShopLocationModule_ProvideLookShopLocationViewFactory(module);
  }

  public static LookShopLocationContract.View provideLookShopLocationView(
      LookShopLocationModule instance) {
    // A null view fails here with a NullPointerException.
    return Preconditions.checkNotNull(instance.provideLookShopLocationView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
