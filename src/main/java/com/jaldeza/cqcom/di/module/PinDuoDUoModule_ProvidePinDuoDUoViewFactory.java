/*
 * Supplies the PinDuoDUoContract.View to the dependency graph. get() delegates to the static
 * providePinDuoDUoView, which asks a PinDuoDUoModule for the view and rejects a null result.
 */
package com.jaldeza.cqcom.di.module;

import com.jaldeza.cqcom.mvp.contract.PinDuoDUoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PinDuoDUoModule_ProvidePinDuoDUoViewFactory implements Factory<PinDuoDUoContract.View> {
  private final PinDuoDUoModule module;

  public PinDuoDUoModule_ProvidePinDuoDUoViewFactory(PinDuoDUoModule module) {
    this.module = module;
  }

  @Override
  public PinDuoDUoContract.View get() {
    return providePinDuoDUoView(module);
  }

  public static PinDuoDUoModule_ProvidePinDuoDUoViewFactory create(PinDuoDUoModule module) {
    return new PinDuoDUoModule_ProvidePinDuoDUoViewFactory(module);
  }

  public static PinDuoDUoContract.View providePinDuoDUoView(PinDuoDUoModule instance) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message, so
    // a missing view fails at injection time.
    return Preconditions.checkNotNull(instance.providePinDuoDUoView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
