/*
 * Factory that returns the View stored in the given module. get() delegates to the static
 * provideXianXiaDianSecondView, and create is a static shortcut for the constructor.
 */
package com.jaldeza.cqcom.di.module;

import com.jaldeza.cqcom.mvp.contract.XianXiaDianSecondContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class XianXiaDianSecondModule_ProvideXianXiaDianSecondViewFactory implements Factory<XianXiaDianSecondContract.View> {
  private final XianXiaDianSecondModule module;

  public XianXiaDianSecondModule_ProvideXianXiaDianSecondViewFactory(
      XianXiaDianSecondModule module) {
    this.module = module;
  }

  @Override
  public XianXiaDianSecondContract.View get() {
    return provideXianXiaDianSecondView(module);
  }

  public static XianXiaDianSecondModule_ProvideXianXiaDianSecondViewFactory create(
      XianXiaDianSecondModule module) {
    return new XianXiaDianSecondModule_ProvideXianXiaDianSecondViewFactory(module);
  }

  public static XianXiaDianSecondContract.View provideXianXiaDianSecondView(
      XianXiaDianSecondModule instance) {
    // Fails with a NullPointerException when the module was built with a null View, so the error
    // shows at injection rather than at first use.
    return Preconditions.checkNotNull(
        instance.provideXianXiaDianSecondView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
