/*
 * Makes CopySearchModule.bindCopySearchModel usable as a Dagger Factory for
 * CopySearchContract.Model. Its get() draws a CopySearchModel from modelProvider, then the static
 * bindCopySearchModel calls the module with it and rejects a null result.
 */
package com.jaldeza.cqcom.di.module;

import com.jaldeza.cqcom.mvp.contract.CopySearchContract;
import com.jaldeza.cqcom.mvp.model.CopySearchModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CopySearchModule_BindCopySearchModelFactory implements Factory<CopySearchContract.Model> {
  private final CopySearchModule module;

  private final Provider<CopySearchModel> modelProvider;

  public CopySearchModule_BindCopySearchModelFactory(CopySearchModule module,
      Provider<CopySearchModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CopySearchContract.Model get() {
    // modelProvider is asked on every call, so sharing one model across calls rests on that
    // provider's scoping.
    return bindCopySearchModel(module, modelProvider.get());
  }

  public static CopySearchModule_BindCopySearchModelFactory create(CopySearchModule module,
      Provider<CopySearchModel> modelProvider) {
    return new CopySearchModule_BindCopySearchModelFactory(module, modelProvider);
  }

  public static CopySearchContract.Model bindCopySearchModel(CopySearchModule instance,
      CopySearchModel model) {
    // A null result throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.bindCopySearchModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
