/*
 * Adapts GoodsDetailModule.bindGoodsDetailModel to a Dagger Factory: get() takes a
 * GoodsDetailModel from modelProvider and passes it, with the stored module, to the static
 * bindGoodsDetailModel, which calls the module.
 */
package com.jaldeza.cqcom.di.module;

import com.jaldeza.cqcom.mvp.contract.GoodsDetailContract;
import com.jaldeza.cqcom.mvp.model.GoodsDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GoodsDetailModule_BindGoodsDetailModelFactory implements Factory<GoodsDetailContract.Model> {
  private final GoodsDetailModule module;

  private final Provider<GoodsDetailModel> modelProvider;

  public GoodsDetailModule_BindGoodsDetailModelFactory(GoodsDetailModule module,
      Provider<GoodsDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public GoodsDetailContract.Model get() {
    // modelProvider is asked each time, so any sharing of one model across calls rests on that
    // provider's scoping.
    return bindGoodsDetailModel(module, modelProvider.get());
  }

  public static GoodsDetailModule_BindGoodsDetailModelFactory create(GoodsDetailModule module,
      Provider<GoodsDetailModel> modelProvider) {
    return new GoodsDetailModule_BindGoodsDetailModelFactory(module, modelProvider);
  }

  public static GoodsDetailContract.Model bindGoodsDetailModel(GoodsDetailModule instance,
      GoodsDetailModel model) {
    // A null from the module method throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.bindGoodsDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
