/*
 * Turns ChildOrderModule.bindChildOrderModel into a Dagger Factory for ChildOrderContract.Model.
 * Its get() takes a ChildOrderModel from modelProvider and passes it, with the stored module, to
 * the static bindChildOrderModel, which calls the module and checks the result.
 */
package com.jaldeza.cqcom.di.module;

import com.jaldeza.cqcom.mvp.contract.ChildOrderContract;
import com.jaldeza.cqcom.mvp.model.ChildOrderModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChildOrderModule_BindChildOrderModelFactory implements Factory<ChildOrderContract.Model> {
  private final ChildOrderModule module;

  private final Provider<ChildOrderModel> modelProvider;

  public ChildOrderModule_BindChildOrderModelFactory(ChildOrderModule module,
      Provider<ChildOrderModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ChildOrderContract.Model get() {
    // The provider is asked on every call, so whether repeated calls share one model depends on
    // how that provider is scoped.
    return bindChildOrderModel(module, modelProvider.get());
  }

  public static ChildOrderModule_BindChildOrderModelFactory create(ChildOrderModule module,
      Provider<ChildOrderModel> modelProvider) {
    return new ChildOrderModule_BindChildOrderModelFactory(module, modelProvider);
  }

  public static ChildOrderContract.Model bindChildOrderModel(ChildOrderModule instance,
      ChildOrderModel model) {
    return Preconditions.checkNotNull(instance.bindChildOrderModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
