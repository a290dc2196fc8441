/*
 * Supplies AliPayContract.Model: each get() fetches an AliPayModel from modelProvider, runs it
 * through the module's bind method, and rejects null with a NullPointerException.
 */
package com.jaldeza.cqcom.di.module;

import com.jaldeza.cqcom.mvp.contract.AliPayContract;
import com.jaldeza.cqcom.mvp.model.AliPayModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AliPayModule_BindAliPayModelFactory implements Factory<AliPayContract.Model> {
  private final AliPayModule module;

  private final Provider<AliPayModel> modelProvider;

  public AliPayModule_BindAliPayModelFactory(
      AliPayModule module, Provider<AliPayModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AliPayContract.Model get() {
    // No result is stored. Repeated calls repeat both the provider lookup and the module call.
    return bindAliPayModel(module, modelProvider.get());
  }

  public static AliPayModule_BindAliPayModelFactory create(
      AliPayModule module, Provider<AliPayModel> modelProvider) {
    // Just wraps the constructor. Null arguments are not rejected here and only show up once get()
    // is called.
    return new AliPayModule_BindAliPayModelFactory(module, modelProvider);
  }

  public static AliPayContract.Model bindAliPayModel(AliPayModule module, AliPayModel model) {
    return Preconditions.checkNotNull(
        module.bindAliPayModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
