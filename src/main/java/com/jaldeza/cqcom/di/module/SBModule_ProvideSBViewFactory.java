/*
 * Supplies the SBContract.View to the graph. get() forwards to the static provideSBView, which
 * reads the view from an SBModule and rejects null.
 */
package com.jaldeza.cqcom.di.module;

import com.jaldeza.cqcom.mvp.contract.SBContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SBModule_ProvideSBViewFactory implements Factory<SBContract.View> {
  private final SBModule module;

  public SBModule_ProvideSBViewFactory(SBModule module) {
    this.module = module;
  }

  @Override
  public SBContract.View get() {
    return provideSBView(module);
  }

  public static SBModule_ProvideSBViewFactory create(SBModule module) {
    return new SBModule_ProvideSBViewFactory(module);
  }

  public static SBContract.View provideSBView(SBModule instance) {
    // SBModule.provideSBView returns its field as is, so a module built with a null view triggers
    // this NullPointerException.
    return Preconditions.checkNotNull(instance.provideSBView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
