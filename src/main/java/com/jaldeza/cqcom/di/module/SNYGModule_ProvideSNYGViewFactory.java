/*
 * Supplies the SNYGContract.View to the graph. get() delegates to the static provideSNYGView,
 * which reads the view from an SNYGModule and refuses null.
 */
package com.jaldeza.cqcom.di.module;

import com.jaldeza.cqcom.mvp.contract.SNYGContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SNYGModule_ProvideSNYGViewFactory implements Factory<SNYGContract.View> {
  private final SNYGModule module;

  public SNYGModule_ProvideSNYGViewFactory(SNYGModule module) {
    this.module = module;
  }

  @Override
  public SNYGContract.View get() {
    return provideSNYGView(module);
  }

  public static SNYGModule_ProvideSNYGViewFactory create(SNYGModule module) {
    return new SNYGModule_ProvideSNYGViewFactory(module);
  }

  public static SNYGContract.View provideSNYGView(SNYGModule instance) {
    // SNYGModule.provideSNYGView returns its stored field unchanged. Constructing the module with
    // null therefore makes this throw a NullPointerException.
    return Preconditions.checkNotNull(instance.provideSNYGView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
