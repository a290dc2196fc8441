/*
 * Supplies JdothgerContract.View by calling provideJdothgerView on its JdothgerModule, which
 * returns the view stored when the module was constructed.
 */
package com.jaldeza.cqcom.di.module;

import com.jaldeza.cqcom.mvp.contract.JdothgerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JdothgerModule_ProvideJdothgerViewFactory implements Factory<JdothgerContract.View> {
  private final JdothgerModule module;

  public JdothgerModule_ProvideJdothgerViewFactory(JdothgerModule module) {
    this.module = module;
  }

  @Override
  public JdothgerContract.View get() {
    // There is no cache, so every get() reads the module again and all calls see the same stored
    // view.
    return provideJdothgerView(module);
  }

  public static JdothgerModule_ProvideJdothgerViewFactory create(JdothgerModule module) {
    return new JdothgerModule_ProvideJdothgerViewFactory(module);
  }

  public static JdothgerContract.View provideJdothgerView(JdothgerModule instance) {
    // A null view passed to the module's constructor shows up here as a NullPointerException.
    return Preconditions.checkNotNull(instance.provideJdothgerView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
