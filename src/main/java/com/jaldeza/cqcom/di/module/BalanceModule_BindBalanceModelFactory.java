/*
 * Exposes BalanceModule's model binding as a Dagger Factory. Each get() asks modelProvider for a
 * BalanceModel and passes it through the module's bindBalanceModel. The static method of the same
 * name applies that binding without a factory instance.
 */
package com.jaldeza.cqcom.di.module;

import com.jaldeza.cqcom.mvp.contract.BalanceContract;
import com.jaldeza.cqcom.mvp.model.BalanceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BalanceModule_BindBalanceModelFactory implements Factory<BalanceContract.Model> {
  private final BalanceModule module;

  private final Provider<BalanceModel> modelProvider;

  public BalanceModule_BindBalanceModelFactory(BalanceModule module,
      Provider<BalanceModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BalanceContract.Model get() {
    return bindBalanceModel(module, modelProvider.get());
  }

  public static BalanceModule_BindBalanceModelFactory create(BalanceModule module,
      Provider<BalanceModel> modelProvider) {
    return new BalanceModule_BindBalanceModelFactory(module, modelProvider);
  }

  public static BalanceContract.Model bindBalanceModel(BalanceModule instance,
      BalanceModel model) {
    // Throws a NullPointerException with this message if the module method returns null, so get()
    // never yields null.
    return Preconditions.checkNotNull(instance.bindBalanceModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
