/*
 * Factory that yields the contract Model. Each get() asks modelProvider for a
 * XianXiaDianSecondModel and routes it through the module's binding method. The static create and
 * bindXianXiaDianSecondModel let callers build the factory, or run the binding, without holding an
 * instance.
 */
package com.jaldeza.cqcom.di.module;

import com.jaldeza.cqcom.mvp.contract.XianXiaDianSecondContract;
import com.jaldeza.cqcom.mvp.model.XianXiaDianSecondModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XianXiaDianSecondModule_BindXianXiaDianSecondModelFactory implements Factory<XianXiaDianSecondContract.Model> {
  private final XianXiaDianSecondModule module;

  private final Provider<XianXiaDianSecondModel> modelProvider;

  public XianXiaDianSecondModule_BindXianXiaDianSecondModelFactory(
      XianXiaDianSecondModule module, Provider<XianXiaDianSecondModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public XianXiaDianSecondContract.Model get() {
    return bindXianXiaDianSecondModel(module, modelProvider.get());
  }

  public static XianXiaDianSecondModule_BindXianXiaDianSecondModelFactory create(
      XianXiaDianSecondModule module, Provider<XianXiaDianSecondModel> modelProvider) {
    return new XianXiaDianSecondModule_BindXianXiaDianSecondModelFactory(module, modelProvider);
  }

  public static XianXiaDianSecondContract.Model bindXianXiaDianSecondModel(
      XianXiaDianSecondModule instance, XianXiaDianSecondModel model) {
    // Dagger's checkNotNull throws a NullPointerException with this message if the module method
    // returns null, so a null model never reaches injection.
    return Preconditions.checkNotNull(
        instance.bindXianXiaDianSecondModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
