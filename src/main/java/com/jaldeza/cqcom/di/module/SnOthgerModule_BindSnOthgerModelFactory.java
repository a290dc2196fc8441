/*
 * Produces SnOthgerContract.Model for Dagger by fetching a SnOthgerModel from modelProvider and
 * routing it through SnOthgerModule.bindSnOthgerModel. The static overload lets code that already
 * has a model apply the same null check.
 */
package com.jaldeza.cqcom.di.module;

import com.jaldeza.cqcom.mvp.contract.SnOthgerContract;
import com.jaldeza.cqcom.mvp.model.SnOthgerModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SnOthgerModule_BindSnOthgerModelFactory implements Factory<SnOthgerContract.Model> {
  private final SnOthgerModule module;

  private final Provider<SnOthgerModel> modelProvider;

  public SnOthgerModule_BindSnOthgerModelFactory(SnOthgerModule module,
      Provider<SnOthgerModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SnOthgerContract.Model get() {
    // One provider lookup per call; no model is created when the factory is built.
    return bindSnOthgerModel(module, modelProvider.get());
  }

  public static SnOthgerModule_BindSnOthgerModelFactory create(SnOthgerModule module,
      Provider<SnOthgerModel> modelProvider) {
    return new SnOthgerModule_BindSnOthgerModelFactory(module, modelProvider);
  }

  public static SnOthgerContract.Model bindSnOthgerModel(SnOthgerModule module,
      SnOthgerModel model) {
    // A null result from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(module.bindSnOthgerModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
