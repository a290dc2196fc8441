/*
 * Supplies the PreformanceContract.View to the graph. get() forwards to the static
 * providePreformanceView, which reads the view from the module and rejects null.
 */
package com.jaldeza.cqcom.di.module;

import com.jaldeza.cqcom.mvp.contract.PreformanceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreformanceModule_ProvidePreformanceViewFactory implements Factory<PreformanceContract.View> {
  private final PreformanceModule module;

  public PreformanceModule_ProvidePreformanceViewFactory(PreformanceModule module) {
    this.module = module;
  }

  @Override
  public PreformanceContract.View get() {
    return providePreformanceView(module);
  }

  public static PreformanceModule_ProvidePreformanceViewFactory create(PreformanceModule module) {
    return new PreformanceModule_ProvidePreformanceViewFactory(module);
  }

  public static PreformanceContract.View providePreformanceView(PreformanceModule instance) {
    // PreformanceModule.providePreformanceView returns its field untouched. A module constructed
    // with a null view therefore makes this throw a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providePreformanceView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
