/*
 * Exposes SetActivityModule's stored view through Dagger's Factory interface. get returns the
 * instance the module received in its constructor, and create only wraps the constructor.
 */
package com.jaldeza.cqcom.di.module;

import com.jaldeza.cqcom.mvp.contract.SetActivityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SetActivityModule_ProvideSetActivityViewFactory implements Factory<SetActivityContract.View> {
  private final SetActivityModule module;

  public SetActivityModule_ProvideSetActivityViewFactory(SetActivityModule module) {
    this.module = module;
  }

  @Override
  public SetActivityContract.View get() {
    return provideSetActivityView(module);
  }

  public static SetActivityModule_ProvideSetActivityViewFactory create(SetActivityModule module) {
    return new SetActivityModule_ProvideSetActivityViewFactory(module);
  }

  public static SetActivityContract.View provideSetActivityView(SetActivityModule module) {
    // Fails with NullPointerException and the given message if the module's view is null.
    return Preconditions.checkNotNull(module.provideSetActivityView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
