/*
 * Supplies AddAccountCardContract.Model in three steps: it takes an AddAccountCardModel from
 * modelProvider, passes it through the module's bind method, and rejects a null result with a
 * NullPointerException.
 */
package com.jaldeza.cqcom.di.module;

import com.jaldeza.cqcom.mvp.contract.AddAccountCardContract;
import com.jaldeza.cqcom.mvp.model.AddAccountCardModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddAccountCardModule_BindAddAccountCardModelFactory
    implements Factory<AddAccountCardContract.Model> {
  private final AddAccountCardModule module;

  private final Provider<AddAccountCardModel> modelProvider;

  public AddAccountCardModule_BindAddAccountCardModelFactory(
      AddAccountCardModule module, Provider<AddAccountCardModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AddAccountCardContract.Model get() {
    // The provider runs before the module method, so an error while building the model surfaces
    // before any module code runs. No instance is kept between calls.
    return bindAddAccountCardModel(module, modelProvider.get());
  }

  public static AddAccountCardModule_BindAddAccountCardModelFactory create(
      AddAccountCardModule module, Provider<AddAccountCardModel> modelProvider) {
    // Same as calling the constructor. Neither argument is checked for null here, so a null module
    // or provider only fails when get() runs.
    return new AddAccountCardModule_BindAddAccountCardModelFactory(module, modelProvider);
  }

  public static AddAccountCardContract.Model bindAddAccountCardModel(
      AddAccountCardModule module, AddAccountCardModel model) {
    return Preconditions.checkNotNull(
        module.bindAddAccountCardModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
