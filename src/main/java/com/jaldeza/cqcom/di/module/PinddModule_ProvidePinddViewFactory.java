/*
 * Supplies the PinddContract.View to the graph. get() forwards to the static providePinddView,
 * which reads the view from a PinddModule and rejects null.
 */
package com.jaldeza.cqcom.di.module;

import com.jaldeza.cqcom.mvp.contract.PinddContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PinddModule_ProvidePinddViewFactory implements Factory<PinddContract.View> {
  private final PinddModule module;

  public PinddModule_ProvidePinddViewFactory(PinddModule module) {
    this.module = module;
  }

  @Override
  public PinddContract.View get() {
    return providePinddView(module);
  }

  public static PinddModule_ProvidePinddViewFactory create(PinddModule module) {
    return new PinddModule_ProvidePinddViewFactory(module);
  }

  public static PinddContract.View providePinddView(PinddModule instance) {
    // PinddModule.providePinddView returns its stored field as is, so a module built with a null
    // view makes this throw a NullPointerException.
    return Preconditions.checkNotNull(instance.providePinddView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
