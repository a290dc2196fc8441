/*
 * Supplies MyBalanceContract.Model by pulling a MyBalanceModel from modelProvider, passing it
 * through MyBalanceModule.bindMyBalanceModel (which returns it unchanged) and then rejecting null.
 */
package com.jaldeza.cqcom.di.module;

import com.jaldeza.cqcom.mvp.contract.MyBalanceContract;
import com.jaldeza.cqcom.mvp.model.MyBalanceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyBalanceModule_BindMyBalanceModelFactory implements Factory<MyBalanceContract.Model> {
  private final MyBalanceModule module;

  private final Provider<MyBalanceModel> modelProvider;

  public MyBalanceModule_BindMyBalanceModelFactory(MyBalanceModule module,
      Provider<MyBalanceModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyBalanceContract.Model get() {
    // The provider is queried anew on every call, since the factory stores no model of its own.
    return bindMyBalanceModel(module, modelProvider.get());
  }

  public static MyBalanceModule_BindMyBalanceModelFactory create(MyBalanceModule module,
      Provider<MyBalanceModel> modelProvider) {
    return new MyBalanceModule_BindMyBalanceModelFactory(module, modelProvider);
  }

  public static MyBalanceContract.Model bindMyBalanceModel(MyBalanceModule instance,
      MyBalanceModel model) {
    // NullPointerException with this message is thrown when the module returns null, and callers
    // that already hold a model may call this method directly.
    return Preconditions.checkNotNull(instance.bindMyBalanceModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
