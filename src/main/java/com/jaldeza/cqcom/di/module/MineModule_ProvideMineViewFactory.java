/*
 * Supplies MineContract.View by calling provideMineView on its MineModule, which returns the view
 * given to that module's constructor.
 */
package com.jaldeza.cqcom.di.module;

import com.jaldeza.cqcom.mvp.contract.MineContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineModule_ProvideMineViewFactory implements Factory<MineContract.View> {
  private final MineModule module;

  public MineModule_ProvideMineViewFactory(MineModule module) {
    this.module = module;
  }

  @Override
  public MineContract.View get() {
    // There is no caching: each call delegates again and returns the module's one stored view.
    return provideMineView(module);
  }

  public static MineModule_ProvideMineViewFactory create(MineModule module) {
    return new MineModule_ProvideMineViewFactory(module);
  }

  public static MineContract.View provideMineView(MineModule instance) {
    // A null view fails here with a NullPointerException.
    return Preconditions.checkNotNull(instance.provideMineView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
