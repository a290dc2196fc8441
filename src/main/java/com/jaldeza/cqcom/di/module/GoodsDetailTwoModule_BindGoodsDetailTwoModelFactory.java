/*
 * Supplies the GoodsDetailTwoContract.Model binding. get() pulls a concrete GoodsDetailTwoModel
 * from modelProvider, hands it to the module's bind method, and returns the result after a null
 * check.
 */
package com.jaldeza.cqcom.di.module;

import com.jaldeza.cqcom.mvp.contract.GoodsDetailTwoContract;
import com.jaldeza.cqcom.mvp.model.GoodsDetailTwoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GoodsDetailTwoModule_BindGoodsDetailTwoModelFactory implements Factory<GoodsDetailTwoContract.Model> {
  private final GoodsDetailTwoModule module;

  // The model comes from this provider fresh on each get(). Any single-instance behaviour must
  // come from the provider or the surrounding scope, not from this class.
  private final Provider<GoodsDetailTwoModel> modelProvider;

  public GoodsDetailTwoModule_BindGoodsDetailTwoModelFactory(GoodsDetailTwoModule module,
      Provider<GoodsDetailTwoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public GoodsDetailTwoContract.Model get() {
    return bindGoodsDetailTwoModel(module, modelProvider.get());
  }

  public static GoodsDetailTwoModule_BindGoodsDetailTwoModelFactory create(
      GoodsDetailTwoModule module, Provider<GoodsDetailTwoModel> modelProvider) {
    return new GoodsDetailTwoModule_BindGoodsDetailTwoModelFactory(module, modelProvider);
  }

  public static GoodsDetailTwoContract.Model bindGoodsDetailTwoModel(GoodsDetailTwoModule instance,
      GoodsDetailTwoModel model) {
    // Throws NullPointerException with this message when the module method returns null.
    return Preconditions.checkNotNull(instance.bindGoodsDetailTwoModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
