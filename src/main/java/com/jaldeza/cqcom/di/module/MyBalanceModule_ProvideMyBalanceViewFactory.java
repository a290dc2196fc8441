/*
 * Supplies MyBalanceContract.View by calling provideMyBalanceView on its MyBalanceModule, which
 * returns the view passed to that module's constructor.
 */
package com.jaldeza.cqcom.di.module;

import com.jaldeza.cqcom.mvp.contract.MyBalanceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyBalanceModule_ProvideMyBalanceViewFactory implements Factory<MyBalanceContract.View> {
  private final MyBalanceModule module;

  public MyBalanceModule_ProvideMyBalanceViewFactory(MyBalanceModule module) {
    this.module = module;
  }

  @Override
  public MyBalanceContract.View get() {
    // Each call delegates again without caching, so all calls yield the module's single stored
    // view.
    return provideMyBalanceView(module);
  }

  public static MyBalanceModule_ProvideMyBalanceViewFactory create(MyBalanceModule module) {
    return new MyBalanceModule_ProvideMyBalanceViewFactory(module);
  }

  public static MyBalanceContract.View provideMyBalanceView(MyBalanceModule instance) {
    // A null stored view fails here with a NullPointerException.
    return Preconditions.checkNotNull(instance.provideMyBalanceView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
