/*
 * Wraps CopySearchModule.provideCopySearchView as a Dagger Factory; get() and the static
 * provideCopySearchView both return the view stored in the module given to the constructor or to
 * create.
 */
package com.jaldeza.cqcom.di.module;

import com.jaldeza.cqcom.mvp.contract.CopySearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CopySearchModule_ProvideCopySearchViewFactory implements Factory<CopySearchContract.View> {
  private final CopySearchModule module;

  public CopySearchModule_ProvideCopySearchViewFactory(CopySearchModule module) {
    this.module = module;
  }

  @Override
  public CopySearchContract.View get() {
    return provideCopySearchView(module);
  }

  public static CopySearchModule_ProvideCopySearchViewFactory create(CopySearchModule module) {
    return new CopySearchModule_ProvideCopySearchViewFactory(module);
  }

  public static CopySearchContract.View provideCopySearchView(CopySearchModule instance) {
    // A module constructed with a null view makes this throw a NullPointerException instead of
    // returning null.
    return Preconditions.checkNotNull(instance.provideCopySearchView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
