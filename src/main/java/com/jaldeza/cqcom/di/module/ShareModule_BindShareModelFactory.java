/*
 * Turns a Provider of ShareModel into a Factory of ShareContract.Model. Each model passes through
 * ShareModule.bindShareModel and a null result is rejected. create and the constructor take the
 * same two arguments.
 */
package com.jaldeza.cqcom.di.module;

import com.jaldeza.cqcom.mvp.contract.ShareContract;
import com.jaldeza.cqcom.mvp.model.ShareModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShareModule_BindShareModelFactory implements Factory<ShareContract.Model> {
  private final ShareModule module;

  private final Provider<ShareModel> modelProvider;

  public ShareModule_BindShareModelFactory(ShareModule module, Provider<ShareModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ShareContract.Model get() {
    // The provider is read on each call, so the module never holds the model itself.
    return bindShareModel(module, modelProvider.get());
  }

  public static ShareModule_BindShareModelFactory create(ShareModule module, Provider<ShareModel> modelProvider) {
    return new ShareModule_BindShareModelFactory(module, modelProvider);
  }

  public static ShareContract.Model bindShareModel(ShareModule module, ShareModel model) {
    // A null result from the module triggers NullPointerException with this message.
    return Preconditions.checkNotNull(module.bindShareModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
