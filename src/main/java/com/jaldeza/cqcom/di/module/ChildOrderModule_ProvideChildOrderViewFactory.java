/*
 * Wraps ChildOrderModule.provideChildOrderView as a Dagger Factory; get() delegates to the static
 * provideChildOrderView with the module given to the constructor or to create.
 */
package com.jaldeza.cqcom.di.module;

import com.jaldeza.cqcom.mvp.contract.ChildOrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChildOrderModule_ProvideChildOrderViewFactory implements Factory<ChildOrderContract.View> {
  private final ChildOrderModule module;

  public ChildOrderModule_ProvideChildOrderViewFactory(ChildOrderModule module) {
    this.module = module;
  }

  @Override
  public ChildOrderContract.View get() {
    return provideChildOrderView(module);
  }

  public static ChildOrderModule_ProvideChildOrderViewFactory create(ChildOrderModule module) {
    return new ChildOrderModule_ProvideChildOrderViewFactory(module);
  }

  public static ChildOrderContract.View provideChildOrderView(ChildOrderModule instance) {
    // The module's view is returned as is; a null one raises a NullPointerException here with this
    // message.
    return Preconditions.checkNotNull(instance.provideChildOrderView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
