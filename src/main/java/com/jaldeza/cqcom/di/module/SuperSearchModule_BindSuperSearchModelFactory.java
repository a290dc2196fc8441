/*
 * Bridges a Provider of SuperSearchModel to a Factory of SuperSearchContract.Model. get pulls a
 * model, hands it to SuperSearchModule.bindSuperSearchModel and checks the result for null. The
 * static helper does the same for a model the caller already has.
 */
package com.jaldeza.cqcom.di.module;

import com.jaldeza.cqcom.mvp.contract.SuperSearchContract;
import com.jaldeza.cqcom.mvp.model.SuperSearchModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SuperSearchModule_BindSuperSearchModelFactory implements Factory<SuperSearchContract.Model> {
  private final SuperSearchModule module;

  private final Provider<SuperSearchModel> modelProvider;

  public SuperSearchModule_BindSuperSearchModelFactory(SuperSearchModule module,
      Provider<SuperSearchModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SuperSearchContract.Model get() {
    // The provider is asked at each call, not when the factory is constructed.
    return bindSuperSearchModel(module, modelProvider.get());
  }

  public static SuperSearchModule_BindSuperSearchModelFactory create(SuperSearchModule module,
      Provider<SuperSearchModel> modelProvider) {
    return new SuperSearchModule_BindSuperSearchModelFactory(module, modelProvider);
  }

  public static SuperSearchContract.Model bindSuperSearchModel(SuperSearchModule module,
      SuperSearchModel model) {
    // The result is null only if the provider yielded null, since the module returns its argument.
    return Preconditions.checkNotNull(module.bindSuperSearchModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
