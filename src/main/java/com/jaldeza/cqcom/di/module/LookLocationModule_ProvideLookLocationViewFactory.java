/*
 * Supplies LookLocationContract.View by calling provideLookLocationView on the given
 * LookLocationModule, which returns the view it was constructed with.
 */
package com.jaldeza.cqcom.di.module;

import com.jaldeza.cqcom.mvp.contract.LookLocationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LookLocationModule_ProvideLookLocationViewFactory implements Factory<LookLocationContract.View> {
  private final LookLocationModule module;

  public LookLocationModule_ProvideLookLocationViewFactory(LookLocationModule module) {
    this.module = module;
  }

  @Override
  public LookLocationContract.View get() {
    // Each call goes back to the module, so callers always get whatever view the module holds.
    return provideLookLocationView(module);
  }

  public static LookLocationModule_ProvideLookLocationViewFactory create(LookLocationModule module) {
    return new LookLocationModule_ProvideLookLocationViewFactory(module);
  }

  public static LookLocationContract.View provideLookLocationView(LookLocationModule instance) {
    // Throws NullPointerException with this message when the stored view is null.
    return Preconditions.checkNotNull(instance.provideLookLocationView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
