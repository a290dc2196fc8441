/*
 * Reads the BalanceDetail view from its module whenever get() is called. The view passes through a
 * null check before it is returned.
 */
package com.jaldeza.cqcom.di.module;

import com.jaldeza.cqcom.mvp.contract.BalanceDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BalanceDetailModule_ProvideBalanceDetailViewFactory
    implements Factory<BalanceDetailContract.View> {
  private final BalanceDetailModule module;

  public BalanceDetailModule_ProvideBalanceDetailViewFactory(BalanceDetailModule module) {
    this.module = module;
  }

  @Override
  public BalanceDetailContract.View get() {
    return provideBalanceDetailView(module);
  }

  public static BalanceDetailModule_ProvideBalanceDetailViewFactory create(
      BalanceDetailModule module) {
    return new BalanceDetailModule_ProvideBalanceDetailViewFactory(module);
  }

  public static BalanceDetailContract.View provideBalanceDetailView(BalanceDetailModule module) {
    // With a module constructed from a null view, this throws NullPointerException on the first
    // request, not at construction, using the message below.
    return Preconditions.checkNotNull(
        module.provideBalanceDetailView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
