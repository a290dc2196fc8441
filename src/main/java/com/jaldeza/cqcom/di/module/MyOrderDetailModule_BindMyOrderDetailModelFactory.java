/*
 * Supplies MyOrderDetailContract.Model by fetching a MyOrderDetailModel from modelProvider,
 * passing it through MyOrderDetailModule.bindMyOrderDetailModel (which returns it unchanged) and
 * rejecting a null result.
 */
package com.jaldeza.cqcom.di.module;

import com.jaldeza.cqcom.mvp.contract.MyOrderDetailContract;
import com.jaldeza.cqcom.mvp.model.MyOrderDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyOrderDetailModule_BindMyOrderDetailModelFactory implements Factory<MyOrderDetailContract.Model> {
  private final MyOrderDetailModule module;

  private final Provider<MyOrderDetailModel> modelProvider;

  public MyOrderDetailModule_BindMyOrderDetailModelFactory(MyOrderDetailModule module,
      Provider<MyOrderDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyOrderDetailContract.Model get() {
    // The model is fetched on every call and nothing is stored here, so whether calls share one
    // model depends on the provider supplied.
    return bindMyOrderDetailModel(module, modelProvider.get());
  }

  public static MyOrderDetailModule_BindMyOrderDetailModelFactory create(MyOrderDetailModule module,
      Provider<MyOrderDetailModel> modelProvider) {
    return new MyOrderDetailModule_BindMyOrderDetailModelFactory(module, modelProvider);
  }

  public static MyOrderDetailContract.Model bindMyOrderDetailModel(MyOrderDetailModule instance,
      MyOrderDetailModel model) {
    // Throws NullPointerException with this message if the module method returns null, and callers
    // that hold a model can use this static form directly.
    return Preconditions.checkNotNull(instance.bindMyOrderDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
