/*
 * Hands out the BalanceAccount view held by its module. It fetches the view again on each get()
 * and refuses to return null.
 */
package com.jaldeza.cqcom.di.module;

import com.jaldeza.cqcom.mvp.contract.BalanceAccountContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BalanceAccountModule_ProvideBalanceAccountViewFactory
    implements Factory<BalanceAccountContract.View> {
  private final BalanceAccountModule module;

  public BalanceAccountModule_ProvideBalanceAccountViewFactory(BalanceAccountModule module) {
    this.module = module;
  }

  @Override
  public BalanceAccountContract.View get() {
    return provideBalanceAccountView(module);
  }

  public static BalanceAccountModule_ProvideBalanceAccountViewFactory create(
      BalanceAccountModule module) {
    return new BalanceAccountModule_ProvideBalanceAccountViewFactory(module);
  }

  public static BalanceAccountContract.View provideBalanceAccountView(
      BalanceAccountModule module) {
    // The module sets its view only in its constructor. If that view was null, every call here
    // throws the same NullPointerException.
    return Preconditions.checkNotNull(
        module.provideBalanceAccountView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
