/*
 * Creates BalanceDetailContract.Model per request. It first takes a BalanceDetailModel from
 * modelProvider, then passes it through the module's bind method, then null-checks the returned
 * value.
 */
package com.jaldeza.cqcom.di.module;

import com.jaldeza.cqcom.mvp.contract.BalanceDetailContract;
import com.jaldeza.cqcom.mvp.model.BalanceDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BalanceDetailModule_BindBalanceDetailModelFactory
    implements Factory<BalanceDetailContract.Model> {
  private final BalanceDetailModule module;

  private final Provider<BalanceDetailModel> modelProvider;

  public BalanceDetailModule_BindBalanceDetailModelFactory(
      BalanceDetailModule module, Provider<BalanceDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BalanceDetailContract.Model get() {
    // Ordering matters only for failures: an exception from the provider means the module is never
    // asked. No value survives between calls.
    return bindBalanceDetailModel(module, modelProvider.get());
  }

  public static BalanceDetailModule_BindBalanceDetailModelFactory create(
      BalanceDetailModule module, Provider<BalanceDetailModel> modelProvider) {
    return new BalanceDetailModule_BindBalanceDetailModelFactory(module, modelProvider);
  }

  /**
   * Static, so the module call plus null check can run with an explicit module and model and no
   * factory instance.
   */
  public static BalanceDetailContract.Model bindBalanceDetailModel(
      BalanceDetailModule module, BalanceDetailModel model) {
    return Preconditions.checkNotNull(
        module.bindBalanceDetailModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
