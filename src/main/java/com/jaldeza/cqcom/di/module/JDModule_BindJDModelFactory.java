/*
 * Supplies JDContract.Model to Dagger by asking a JDModel provider for an instance, handing it to
 * JDModule.bindJDModel and rejecting a null result.
 */
package com.jaldeza.cqcom.di.module;

import com.jaldeza.cqcom.mvp.contract.JDContract;
import com.jaldeza.cqcom.mvp.model.JDModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JDModule_BindJDModelFactory implements Factory<JDContract.Model> {
  private final JDModule module;

  private final Provider<JDModel> modelProvider;

  public JDModule_BindJDModelFactory(JDModule module, Provider<JDModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public JDContract.Model get() {
    // A fresh modelProvider.get() runs on every call, because this factory keeps no instance of
    // its own.
    return bindJDModel(module, modelProvider.get());
  }

  public static JDModule_BindJDModelFactory create(JDModule module,
      Provider<JDModel> modelProvider) {
    return new JDModule_BindJDModelFactory(module, modelProvider);
  }

  public static JDContract.Model bindJDModel(JDModule instance, JDModel model) {
    // checkNotNull throws NullPointerException with this message if the module method returns
    // null.
    return Preconditions.checkNotNull(instance.bindJDModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
