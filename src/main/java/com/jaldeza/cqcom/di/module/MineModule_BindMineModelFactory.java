/*
 * Supplies MineContract.Model by fetching a MineModel from modelProvider, passing it through
 * MineModule.bindMineModel (which returns it unchanged) and rejecting null.
 */
package com.jaldeza.cqcom.di.module;

import com.jaldeza.cqcom.mvp.contract.MineContract;
import com.jaldeza.cqcom.mvp.model.MineModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MineModule_BindMineModelFactory implements Factory<MineContract.Model> {
  private final MineModule module;

  private final Provider<MineModel> modelProvider;

  public MineModule_BindMineModelFactory(MineModule module, Provider<MineModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MineContract.Model get() {
    // The provider is asked on every call, and no instance is kept here.
    return bindMineModel(module, modelProvider.get());
  }

  public static MineModule_BindMineModelFactory create(MineModule module,
      Provider<MineModel> modelProvider) {
    return new MineModule_BindMineModelFactory(module, modelProvider);
  }

  public static MineContract.Model bindMineModel(MineModule instance, MineModel model) {
    // Throws NullPointerException with this message if bindMineModel returns null, and the static
    // form also serves callers that already hold a model.
    return Preconditions.checkNotNull(instance.bindMineModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
