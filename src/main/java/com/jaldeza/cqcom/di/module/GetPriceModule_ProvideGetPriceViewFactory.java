/*
 * Wraps GetPriceModule.provideGetPriceView as a Dagger Factory whose get() returns the view held
 * by the module passed to the constructor or to create.
 */
package com.jaldeza.cqcom.di.module;

import com.jaldeza.cqcom.mvp.contract.GetPriceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GetPriceModule_ProvideGetPriceViewFactory implements Factory<GetPriceContract.View> {
  private final GetPriceModule module;

  public GetPriceModule_ProvideGetPriceViewFactory(GetPriceModule module) {
    this.module = module;
  }

  @Override
  public GetPriceContract.View get() {
    return provideGetPriceView(module);
  }

  public static GetPriceModule_ProvideGetPriceViewFactory create(GetPriceModule module) {
    return new GetPriceModule_ProvideGetPriceViewFactory(module);
  }

  public static GetPriceContract.View provideGetPriceView(GetPriceModule instance) {
    // If the module holds a null view, this throws a NullPointerException with the given message
    // rather than returning null.
    return Preconditions.checkNotNull(instance.provideGetPriceView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
