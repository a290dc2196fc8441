/*
 * Wraps BalanceModule.provideBalanceView as a Dagger Factory; get() and the static
 * provideBalanceView both return whatever view the module holds, and create builds the factory
 * from that module.
 */
package com.jaldeza.cqcom.di.module;

import com.jaldeza.cqcom.mvp.contract.BalanceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BalanceModule_ProvideBalanceViewFactory implements Factory<BalanceContract.View> {
  private final BalanceModule module;

  public BalanceModule_ProvideBalanceViewFactory(BalanceModule module) {
    this.module = module;
  }

  @Override
  public BalanceContract.View get() {
    return provideBalanceView(module);
  }

  public static BalanceModule_ProvideBalanceViewFactory create(BalanceModule module) {
    return new BalanceModule_ProvideBalanceViewFactory(module);
  }

  public static BalanceContract.View provideBalanceView(BalanceModule instance) {
    // A module built with a null view fails here with a NullPointerException instead of passing
    // null on.
    return Preconditions.checkNotNull(instance.provideBalanceView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
