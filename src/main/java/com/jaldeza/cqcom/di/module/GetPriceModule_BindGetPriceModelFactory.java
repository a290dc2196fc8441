/*
 * Adapts GetPriceModule.bindGetPriceModel to a Dagger Factory: get() draws a GetPriceModel from
 * modelProvider and passes it, with the stored module, to the static bindGetPriceModel.
 */
package com.jaldeza.cqcom.di.module;

import com.jaldeza.cqcom.mvp.contract.GetPriceContract;
import com.jaldeza.cqcom.mvp.model.GetPriceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GetPriceModule_BindGetPriceModelFactory implements Factory<GetPriceContract.Model> {
  private final GetPriceModule module;

  private final Provider<GetPriceModel> modelProvider;

  public GetPriceModule_BindGetPriceModelFactory(GetPriceModule module,
      Provider<GetPriceModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public GetPriceContract.Model get() {
    // Each call does a new lookup; whether the same model comes back depends on how modelProvider
    // is scoped.
    return bindGetPriceModel(module, modelProvider.get());
  }

  public static GetPriceModule_BindGetPriceModelFactory create(GetPriceModule module,
      Provider<GetPriceModel> modelProvider) {
    return new GetPriceModule_BindGetPriceModelFactory(module, modelProvider);
  }

  public static GetPriceContract.Model bindGetPriceModel(GetPriceModule instance,
      GetPriceModel model) {
    // A null from the module method throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.bindGetPriceModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
