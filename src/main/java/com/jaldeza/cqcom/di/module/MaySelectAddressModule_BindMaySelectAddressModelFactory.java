/*
 * Supplies MaySelectAddressContract.Model by taking a MaySelectAddressModel from modelProvider,
 * routing it through MaySelectAddressModule.bindMaySelectAddressModel (which returns it as given)
 * and null-checking the outcome.
 */
package com.jaldeza.cqcom.di.module;

import com.jaldeza.cqcom.mvp.contract.MaySelectAddressContract;
import com.jaldeza.cqcom.mvp.model.MaySelectAddressModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MaySelectAddressModule_BindMaySelectAddressModelFactory implements Factory<MaySelectAddressContract.Model> {
  private final MaySelectAddressModule module;

  private final Provider<MaySelectAddressModel> modelProvider;

  public MaySelectAddressModule_BindMaySelectAddressModelFactory(MaySelectAddressModule module,
      Provider<MaySelectAddressModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MaySelectAddressContract.Model get() {
    // The provider runs on every get() and this class stores no model, so whether calls share one
    // model depends on the provider passed in.
    return bindMaySelectAddressModel(module, modelProvider.get());
  }

  public static MaySelectAddressModule_BindMaySelectAddressModelFactory create(
      MaySelectAddressModule module, Provider<MaySelectAddressModel> modelProvider) {
    return new MaySelectAddressModule_BindMaySelectAddressModelFactory(module, modelProvider);
  }

  public static MaySelectAddressContract.Model bindMaySelectAddressModel(
      MaySelectAddressModule instance, MaySelectAddressModel model) {
    // The static method can also be called directly with an existing module and model, and a null
    // from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.bindMaySelectAddressModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
