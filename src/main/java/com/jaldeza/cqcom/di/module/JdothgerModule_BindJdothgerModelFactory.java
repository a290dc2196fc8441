/*
 * Supplies JdothgerContract.Model by pulling a JdothgerModel from its provider, passing it through
 * JdothgerModule.bindJdothgerModel (which returns it unchanged) and checking that the result is
 * not null.
 */
package com.jaldeza.cqcom.di.module;

import com.jaldeza.cqcom.mvp.contract.JdothgerContract;
import com.jaldeza.cqcom.mvp.model.JdothgerModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JdothgerModule_BindJdothgerModelFactory implements Factory<JdothgerContract.Model> {
  private final JdothgerModule module;

  private final Provider<JdothgerModel> modelProvider;

  public JdothgerModule_BindJdothgerModelFactory(JdothgerModule module,
      Provider<JdothgerModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public JdothgerContract.Model get() {
    // Each call asks modelProvider again, and this class stores no model, so whether calls get a
    // new or a shared model depends on the provider.
    return bindJdothgerModel(module, modelProvider.get());
  }

  public static JdothgerModule_BindJdothgerModelFactory create(JdothgerModule module,
      Provider<JdothgerModel> modelProvider) {
    return new JdothgerModule_BindJdothgerModelFactory(module, modelProvider);
  }

  public static JdothgerContract.Model bindJdothgerModel(JdothgerModule instance,
      JdothgerModel model) {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(instance.bindJdothgerModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
