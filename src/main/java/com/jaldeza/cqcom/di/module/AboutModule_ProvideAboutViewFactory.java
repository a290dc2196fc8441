/*
 * Hands out the view stored in an AboutModule. It reads the view from the module on every get()
 * and refuses to return null.
 */
package com.jaldeza.cqcom.di.module;

import com.jaldeza.cqcom.mvp.contract.AboutContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AboutModule_ProvideAboutViewFactory implements Factory<AboutContract.View> {
  private final AboutModule module;

  public AboutModule_ProvideAboutViewFactory(AboutModule module) {
    this.module = module;
  }

  @Override
  public AboutContract.View get() {
    return provideAboutView(module);
  }

  public static AboutModule_ProvideAboutViewFactory create(AboutModule module) {
    return new AboutModule_ProvideAboutViewFactory(module);
  }

  public static AboutContract.View provideAboutView(AboutModule module) {
    // If the module was built with a null view, the failure comes here on the first request, not
    // when the module is constructed.
    return Preconditions.checkNotNull(
        module.provideAboutView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
