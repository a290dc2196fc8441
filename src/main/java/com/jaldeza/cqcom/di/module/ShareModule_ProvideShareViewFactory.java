/*
 * Factory for ShareContract.View that delegates to ShareModule.provideShareView through a static
 * method. The same null check therefore applies whether get or the static helper is called.
 */
package com.jaldeza.cqcom.di.module;

import com.jaldeza.cqcom.mvp.contract.ShareContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShareModule_ProvideShareViewFactory implements Factory<ShareContract.View> {
  private final ShareModule module;

  public ShareModule_ProvideShareViewFactory(ShareModule module) {
    this.module = module;
  }

  @Override
  public ShareContract.View get() {
    return provideShareView(module);
  }

  public static ShareModule_ProvideShareViewFactory create(ShareModule module) {
    return new ShareModule_ProvideShareViewFactory(module);
  }

  public static ShareContract.View provideShareView(ShareModule module) {
    // A ShareModule constructed with null makes this throw.
    return Preconditions.checkNotNull(module.provideShareView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
