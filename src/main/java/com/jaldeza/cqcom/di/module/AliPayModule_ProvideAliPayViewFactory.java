/*
 * Returns the view kept by an AliPayModule on every get() call, passing it through a null check
 * first.
 */
package com.jaldeza.cqcom.di.module;

import com.jaldeza.cqcom.mvp.contract.AliPayContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AliPayModule_ProvideAliPayViewFactory implements Factory<AliPayContract.View> {
  private final AliPayModule module;

  public AliPayModule_ProvideAliPayViewFactory(AliPayModule module) {
    this.module = module;
  }

  @Override
  public AliPayContract.View get() {
    return provideAliPayView(module);
  }

  public static AliPayModule_ProvideAliPayViewFactory create(AliPayModule module) {
    return new AliPayModule_ProvideAliPayViewFactory(module);
  }

  public static AliPayContract.View provideAliPayView(AliPayModule module) {
    // A module made with a null view triggers NullPointerException here on first use, carrying the
    // fixed message below.
    return Preconditions.checkNotNull(
        module.provideAliPayView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
