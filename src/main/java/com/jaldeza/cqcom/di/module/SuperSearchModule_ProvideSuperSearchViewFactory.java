/*
 * Exposes SuperSearchModule's stored view as a Dagger Factory. get calls the static
 * provideSuperSearchView, which reads the module's view and refuses null, and create is shorthand
 * for the constructor.
 */
package com.jaldeza.cqcom.di.module;

import com.jaldeza.cqcom.mvp.contract.SuperSearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SuperSearchModule_ProvideSuperSearchViewFactory implements Factory<SuperSearchContract.View> {
  private final SuperSearchModule module;

  public SuperSearchModule_ProvideSuperSearchViewFactory(SuperSearchModule module) {
    this.module = module;
  }

  @Override
  public SuperSearchContract.View get() {
    return provideSuperSearchView(module);
  }

  public static SuperSearchModule_ProvideSuperSearchViewFactory create(SuperSearchModule module) {
    return new SuperSearchModule_ProvideSuperSearchViewFactory(module);
  }

  public static SuperSearchContract.View provideSuperSearchView(SuperSearchModule module) {
    // A module built with a null view makes this throw NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideSuperSearchView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
