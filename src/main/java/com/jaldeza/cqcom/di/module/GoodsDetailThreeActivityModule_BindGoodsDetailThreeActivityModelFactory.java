/*
 * Supplies the GoodsDetailThreeActivityContract.Model binding. On each get() it takes a
 * GoodsDetailThreeActivityModel from the injected provider and passes it through the module's
 * bindGoodsDetailThreeActivityModel, then null-checks the result. The static create and bind
 * helpers let a caller build the factory, or run the binding directly, without going through
 * get().
 */
package com.jaldeza.cqcom.di.module;

import com.jaldeza.cqcom.mvp.contract.GoodsDetailThreeActivityContract;
import com.jaldeza.cqcom.mvp.model.GoodsDetailThreeActivityModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GoodsDetailThreeActivityModule_BindGoodsDetailThreeActivityModelFactory implements Factory<GoodsDetailThreeActivityContract.Model> {
  private final GoodsDetailThreeActivityModule module;

  // This provider is asked again on every get(). The factory keeps no cached model, so any reuse
  // depends on how this provider behaves.
  private final Provider<GoodsDetailThreeActivityModel> modelProvider;

  public GoodsDetailThreeActivityModule_BindGoodsDetailThreeActivityModelFactory(GoodsDetailThreeActivityModule module, Provider<GoodsDetailThreeActivityModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public GoodsDetailThreeActivityContract.Model get() {
    return bindGoodsDetailThreeActivityModel(module, modelProvider.get());
  }

  public static GoodsDetailThreeActivityModule_BindGoodsDetailThreeActivityModelFactory create(GoodsDetailThreeActivityModule module, Provider<GoodsDetailThreeActivityModel> modelProvider) {
    return new GoodsDetailThreeActivityModule_BindGoodsDetailThreeActivityModelFactory(module, modelProvider);
  }

  public static GoodsDetailThreeActivityContract.Model bindGoodsDetailThreeActivityModel(
      GoodsDetailThreeActivityModule instance, GoodsDetailThreeActivityModel model) {
    // A null from the module method throws NullPointerException with this message, so a bad
    // binding fails at injection rather than later in a presenter.
    return Preconditions.checkNotNull(instance.bindGoodsDetailThreeActivityModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
