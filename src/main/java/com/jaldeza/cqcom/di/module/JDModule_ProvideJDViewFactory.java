/*
 * Supplies JDContract.View to Dagger by calling provideJDView on the JDModule it was built with,
 * and fails on a null result.
 */
package com.jaldeza.cqcom.di.module;

import com.jaldeza.cqcom.mvp.contract.JDContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JDModule_ProvideJDViewFactory implements Factory<JDContract.View> {
  private final JDModule module;

  public JDModule_ProvideJDViewFactory(JDModule module) {
    this.module = module;
  }

  @Override
  public JDContract.View get() {
    // Nothing is cached here, so each get() calls the module method again, and JDModule decides
    // what comes back.
    return provideJDView(module);
  }

  public static JDModule_ProvideJDViewFactory create(JDModule module) {
    return new JDModule_ProvideJDViewFactory(module);
  }

  public static JDContract.View provideJDView(JDModule instance) {
    return Preconditions.checkNotNull(instance.provideJDView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
