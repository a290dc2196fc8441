/*
 * Supplies MaySelectAddressContract.View by calling provideMaySelectAddressView on its module,
 * which hands back the view given to the module's constructor.
 */
package com.jaldeza.cqcom.di.module;

import com.jaldeza.cqcom.mvp.contract.MaySelectAddressContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MaySelectAddressModule_ProvideMaySelectAddressViewFactory implements Factory<MaySelectAddressContract.View> {
  private final MaySelectAddressModule module;

  public MaySelectAddressModule_ProvideMaySelectAddressViewFactory(MaySelectAddressModule module) {
    this.module = module;
  }

  @Override
  public MaySelectAddressContract.View get() {
    // Delegates on every call without caching, and repeated calls return the same view because the
    // module holds a single reference.
    return provideMaySelectAddressView(module);
  }

  public static MaySelectAddressModule_ProvideMaySelectAddressViewFactory create(
      MaySelectAddressModule module) {
    return new MaySelectAddressModule_ProvideMaySelectAddressViewFactory(module);
  }

  public static MaySelectAddressContract.View provideMaySelectAddressView(
      MaySelectAddressModule instance) {
    // A null view stored in the module shows up here as a NullPointerException.
    return Preconditions.checkNotNull(instance.provideMaySelectAddressView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
