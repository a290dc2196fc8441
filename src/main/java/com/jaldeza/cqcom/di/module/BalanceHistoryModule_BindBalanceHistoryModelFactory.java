/*
 * Supplies BalanceHistoryContract.Model by pulling a BalanceHistoryModel from modelProvider,
 * running it through the module's bind method, and refusing a null result with
 * NullPointerException.
 */
package com.jaldeza.cqcom.di.module;

import com.jaldeza.cqcom.mvp.contract.BalanceHistoryContract;
import com.jaldeza.cqcom.mvp.model.BalanceHistoryModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BalanceHistoryModule_BindBalanceHistoryModelFactory
    implements Factory<BalanceHistoryContract.Model> {
  private final BalanceHistoryModule module;

  private final Provider<BalanceHistoryModel> modelProvider;

  public BalanceHistoryModule_BindBalanceHistoryModelFactory(
      BalanceHistoryModule module, Provider<BalanceHistoryModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BalanceHistoryContract.Model get() {
    // The provider lookup happens before the module call on every invocation. The factory keeps no
    // instance, so reuse depends entirely on modelProvider.
    return bindBalanceHistoryModel(module, modelProvider.get());
  }

  public static BalanceHistoryModule_BindBalanceHistoryModelFactory create(
      BalanceHistoryModule module, Provider<BalanceHistoryModel> modelProvider) {
    // Only wraps the constructor. Null arguments pass unchecked and fail later when get()
    // dereferences them.
    return new BalanceHistoryModule_BindBalanceHistoryModelFactory(module, modelProvider);
  }

  public static BalanceHistoryContract.Model bindBalanceHistoryModel(
      BalanceHistoryModule module, BalanceHistoryModel model) {
    // A null from the bind method is turned into a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.bindBalanceHistoryModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
