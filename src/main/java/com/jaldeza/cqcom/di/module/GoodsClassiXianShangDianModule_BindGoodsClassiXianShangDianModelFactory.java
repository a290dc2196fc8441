/*
 * Adapts GoodsClassiXianShangDianModule.bindGoodsClassiXianShangDianModel to a Dagger Factory for
 * the contract's Model. Its get() draws a GoodsClassiXianShangDianModel from modelProvider and
 * passes it, with the module stored at construction, to the static
 * bindGoodsClassiXianShangDianModel.
 */
package com.jaldeza.cqcom.di.module;

import com.jaldeza.cqcom.mvp.contract.GoodsClassiXianShangDianContract;
import com.jaldeza.cqcom.mvp.model.GoodsClassiXianShangDianModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GoodsClassiXianShangDianModule_BindGoodsClassiXianShangDianModelFactory implements Factory<GoodsClassiXianShangDianContract.Model> {
  private final GoodsClassiXianShangDianModule module;

  /**
   * Queried afresh on each get(); whether one model is reused across calls is decided by this
   * provider's own scoping.
   */
  private final Provider<GoodsClassiXianShangDianModel> modelProvider;

  public GoodsClassiXianShangDianModule_BindGoodsClassiXianShangDianModelFactory(
      GoodsClassiXianShangDianModule module,
      Provider<GoodsClassiXianShangDianModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public GoodsClassiXianShangDianContract.Model get() {
    return bindGoodsClassiXianShangDianModel(module, modelProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the same module and provider.
   */
  public static GoodsClassiXianShangDianModule_BindGoodsClassiXianShangDianModelFactory create(
      GoodsClassiXianShangDianModule module,
      Provider<GoodsClassiXianShangDianModel> modelProvider) {
    return new GoodsClassiXianShangDianModule_BindGoodsClassiXianShangDianModelFactory(module, modelProvider);
  }

  public static GoodsClassiXianShangDianContract.Model bindGoodsClassiXianShangDianModel(
      GoodsClassiXianShangDianModule instance, GoodsClassiXianShangDianModel model) {
    // Throws a NullPointerException with this message when the module method returns null.
    return Preconditions.checkNotNull(instance.bindGoodsClassiXianShangDianModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
