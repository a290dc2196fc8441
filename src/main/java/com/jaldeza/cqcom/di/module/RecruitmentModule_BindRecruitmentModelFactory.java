/*
 * Supplies the RecruitmentContract.Model to the graph. Each get() obtains a RecruitmentModel from
 * modelProvider and passes it through RecruitmentModule.bindRecruitmentModel, which returns it
 * unchanged. A null result is rejected.
 */
package com.jaldeza.cqcom.di.module;

import com.jaldeza.cqcom.mvp.contract.RecruitmentContract;
import com.jaldeza.cqcom.mvp.model.RecruitmentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecruitmentModule_BindRecruitmentModelFactory implements Factory<RecruitmentContract.Model> {
  private final RecruitmentModule module;

  private final Provider<RecruitmentModel> modelProvider;

  public RecruitmentModule_BindRecruitmentModelFactory(RecruitmentModule module,
      Provider<RecruitmentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RecruitmentContract.Model get() {
    // The provider is queried on every call. Any sharing of one RecruitmentModel comes from the
    // provider or scope, not from this factory.
    return bindRecruitmentModel(module, modelProvider.get());
  }

  public static RecruitmentModule_BindRecruitmentModelFactory create(RecruitmentModule module,
      Provider<RecruitmentModel> modelProvider) {
    return new RecruitmentModule_BindRecruitmentModelFactory(module, modelProvider);
  }

  /**
   * The static entry point lets callers that already hold a model bind it without building a
   * factory.
   */
  public static RecruitmentContract.Model bindRecruitmentModel(RecruitmentModule instance,
      RecruitmentModel model) {
    // bindRecruitmentModel hands back its argument, so this NullPointerException can only come
    // from the provider yielding null.
    return Preconditions.checkNotNull(instance.bindRecruitmentModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
