/*
 * Produces BalanceAccountContract.Model by asking modelProvider for a BalanceAccountModel, feeding
 * it to the module's bind method, and failing with NullPointerException if that method returns
 * null.
 */
package com.jaldeza.cqcom.di.module;

import com.jaldeza.cqcom.mvp.contract.BalanceAccountContract;
import com.jaldeza.cqcom.mvp.model.BalanceAccountModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BalanceAccountModule_BindBalanceAccountModelFactory
    implements Factory<BalanceAccountContract.Model> {
  private final BalanceAccountModule module;

  private final Provider<BalanceAccountModel> modelProvider;

  public BalanceAccountModule_BindBalanceAccountModelFactory(
      BalanceAccountModule module, Provider<BalanceAccountModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BalanceAccountContract.Model get() {
    // The provider is queried before the module runs, and nothing is cached. Every call pays for a
    // fresh provider lookup unless that provider reuses instances itself.
    return bindBalanceAccountModel(module, modelProvider.get());
  }

  public static BalanceAccountModule_BindBalanceAccountModelFactory create(
      BalanceAccountModule module, Provider<BalanceAccountModel> modelProvider) {
    // Equivalent to the constructor. Neither module nor provider is null-checked until get() uses
    // them.
    return new BalanceAccountModule_BindBalanceAccountModelFactory(module, modelProvider);
  }

  public static BalanceAccountContract.Model bindBalanceAccountModel(
      BalanceAccountModule module, BalanceAccountModel model) {
    // The message below becomes the NullPointerException text when the bind method returns null.
    return Preconditions.checkNotNull(
        module.bindBalanceAccountModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
