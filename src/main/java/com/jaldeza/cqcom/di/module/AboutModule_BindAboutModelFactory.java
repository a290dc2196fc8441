/*
 * Produces the About model on request. get() takes an AboutModel from the wrapped provider, runs
 * it through the module's bind method, and checks the result before returning it.
 */
package com.jaldeza.cqcom.di.module;

import com.jaldeza.cqcom.mvp.contract.AboutContract;
import com.jaldeza.cqcom.mvp.model.AboutModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AboutModule_BindAboutModelFactory implements Factory<AboutContract.Model> {
  private final AboutModule module;

  private final Provider<AboutModel> modelProvider;

  public AboutModule_BindAboutModelFactory(
      AboutModule module, Provider<AboutModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AboutContract.Model get() {
    // Nothing is cached here. Each call asks modelProvider again, so whether instances are reused
    // depends on that provider.
    return bindAboutModel(module, modelProvider.get());
  }

  public static AboutModule_BindAboutModelFactory create(
      AboutModule module, Provider<AboutModel> modelProvider) {
    return new AboutModule_BindAboutModelFactory(module, modelProvider);
  }

  public static AboutContract.Model bindAboutModel(AboutModule module, AboutModel model) {
    // A null result throws NullPointerException with this message instead of being returned.
    return Preconditions.checkNotNull(
        module.bindAboutModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
