/*
 * Supplies the PreformanceContract.Model to the graph. Each get() fetches a PreformanceModel from
 * modelProvider and routes it through PreformanceModule.bindPreformanceModel, which returns it
 * unchanged. A null result is rejected.
 */
package com.jaldeza.cqcom.di.module;

import com.jaldeza.cqcom.mvp.contract.PreformanceContract;
import com.jaldeza.cqcom.mvp.model.PreformanceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreformanceModule_BindPreformanceModelFactory implements Factory<PreformanceContract.Model> {
  private final PreformanceModule module;

  private final Provider<PreformanceModel> modelProvider;

  public PreformanceModule_BindPreformanceModelFactory(PreformanceModule module,
      Provider<PreformanceModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PreformanceContract.Model get() {
    // A fresh provider lookup happens on every get(), and this factory caches nothing. Whether the
    // same model comes back depends on the provider.
    return bindPreformanceModel(module, modelProvider.get());
  }

  public static PreformanceModule_BindPreformanceModelFactory create(PreformanceModule module,
      Provider<PreformanceModel> modelProvider) {
    return new PreformanceModule_BindPreformanceModelFactory(module, modelProvider);
  }

  /**
   * This static form lets callers that already hold a PreformanceModel bind it without creating a
   * factory instance.
   */
  public static PreformanceContract.Model bindPreformanceModel(PreformanceModule instance,
      PreformanceModel model) {
    // Because bindPreformanceModel passes its argument straight back, a NullPointerException here
    // means the provider produced null.
    return Preconditions.checkNotNull(instance.bindPreformanceModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
