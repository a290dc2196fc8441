/*
 * Factory that returns the view stored in an SnOthgerModule. get forwards to the static
 * provideSnOthgerView, and create is a static form of the constructor.
 */
package com.jaldeza.cqcom.di.module;

import com.jaldeza.cqcom.mvp.contract.SnOthgerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SnOthgerModule_ProvideSnOthgerViewFactory implements Factory<SnOthgerContract.View> {
  private final SnOthgerModule module;

  public SnOthgerModule_ProvideSnOthgerViewFactory(SnOthgerModule module) {
    this.module = module;
  }

  @Override
  public SnOthgerContract.View get() {
    return provideSnOthgerView(module);
  }

  public static SnOthgerModule_ProvideSnOthgerViewFactory create(SnOthgerModule module) {
    return new SnOthgerModule_ProvideSnOthgerViewFactory(module);
  }

  public static SnOthgerContract.View provideSnOthgerView(SnOthgerModule module) {
    // Throws NullPointerException with this message when the module was built with a null view.
    return Preconditions.checkNotNull(module.provideSnOthgerView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
