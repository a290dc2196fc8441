/*
 * Returns the BalanceHistory view held by its module on each get() call. The view goes through a
 * null check, so callers never receive null.
 */
package com.jaldeza.cqcom.di.module;

import com.jaldeza.cqcom.mvp.contract.BalanceHistoryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BalanceHistoryModule_ProvideBalanceHistoryViewFactory
    implements Factory<BalanceHistoryContract.View> {
  private final BalanceHistoryModule module;

  public BalanceHistoryModule_ProvideBalanceHistoryViewFactory(BalanceHistoryModule module) {
    this.module = module;
  }

  @Override
  public BalanceHistoryContract.View get() {
    return provideBalanceHistoryView(module);
  }

  public static BalanceHistoryModule_ProvideBalanceHistoryViewFactory create(
      BalanceHistoryModule module) {
    return new BalanceHistoryModule_ProvideBalanceHistoryViewFactory(module);
  }

  public static BalanceHistoryContract.View provideBalanceHistoryView(
      BalanceHistoryModule module) {
    // The module's view is set only in its constructor. A null there makes every call here throw
    // the same NullPointerException.
    return Preconditions.checkNotNull(
        module.provideBalanceHistoryView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
