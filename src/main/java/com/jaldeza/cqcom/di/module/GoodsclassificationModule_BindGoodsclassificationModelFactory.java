/*
 * Supplies the GoodsclassificationContract.Model binding by chaining two steps. modelProvider
 * produces a GoodsclassificationModel, and the module's bindGoodsclassificationModel turns it into
 * the contract type. The static bindGoodsclassificationModel helper wraps the second step with a
 * null check, and get() simply composes the two.
 */
package com.jaldeza.cqcom.di.module;

import com.jaldeza.cqcom.mvp.contract.GoodsclassificationContract;
import com.jaldeza.cqcom.mvp.model.GoodsclassificationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GoodsclassificationModule_BindGoodsclassificationModelFactory implements Factory<GoodsclassificationContract.Model> {
  private final GoodsclassificationModule module;

  // Queried on each get() with no caching in between, so two get() calls yield whatever this
  // provider returns twice.
  private final Provider<GoodsclassificationModel> modelProvider;

  public GoodsclassificationModule_BindGoodsclassificationModelFactory(
      GoodsclassificationModule module, Provider<GoodsclassificationModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public GoodsclassificationContract.Model get() {
    return bindGoodsclassificationModel(module, modelProvider.get());
  }

  public static GoodsclassificationModule_BindGoodsclassificationModelFactory create(
      GoodsclassificationModule module, Provider<GoodsclassificationModel> modelProvider) {
    return new GoodsclassificationModule_BindGoodsclassificationModelFactory(
        module, modelProvider);
  }

  public static GoodsclassificationContract.Model bindGoodsclassificationModel(
      GoodsclassificationModule instance, GoodsclassificationModel model) {
    // A null result throws NullPointerException carrying this message instead of returning an
    // unusable model.
    return Preconditions.checkNotNull(instance.bindGoodsclassificationModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
