/*
 * Adapts ConsultModule.bindConsultModel to a Dagger Factory: get() fetches a ConsultModel from
 * modelProvider and hands it, with the stored module, to the static bindConsultModel.
 */
package com.jaldeza.cqcom.di.module;

import com.jaldeza.cqcom.mvp.contract.ConsultContract;
import com.jaldeza.cqcom.mvp.model.ConsultModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConsultModule_BindConsultModelFactory implements Factory<ConsultContract.Model> {
  private final ConsultModule module;

  /**
   * Queried once per get() call; whether an instance is reused is up to this provider.
   */
  private final Provider<ConsultModel> modelProvider;

  public ConsultModule_BindConsultModelFactory(ConsultModule module,
      Provider<ConsultModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ConsultContract.Model get() {
    return bindConsultModel(module, modelProvider.get());
  }

  public static ConsultModule_BindConsultModelFactory create(ConsultModule module,
      Provider<ConsultModel> modelProvider) {
    return new ConsultModule_BindConsultModelFactory(module, modelProvider);
  }

  public static ConsultContract.Model bindConsultModel(ConsultModule instance,
      ConsultModel model) {
    // A null from the module method becomes a NullPointerException with this message, so callers
    // of get() never receive null.
    return Preconditions.checkNotNull(instance.bindConsultModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
