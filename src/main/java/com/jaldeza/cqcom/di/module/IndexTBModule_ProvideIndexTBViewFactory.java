/*
 * Supplies IndexTBContract.View by calling the held module's provideIndexTBView on every get() and
 * rejecting null.
 */
package com.jaldeza.cqcom.di.module;

import com.jaldeza.cqcom.mvp.contract.IndexTBContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IndexTBModule_ProvideIndexTBViewFactory implements Factory<IndexTBContract.View> {
  private final IndexTBModule module;

  public IndexTBModule_ProvideIndexTBViewFactory(IndexTBModule module) {
    this.module = module;
  }

  @Override
  public IndexTBContract.View get() {
    return provideIndexTBView(module);
  }

  public static IndexTBModule_ProvideIndexTBViewFactory create(IndexTBModule module) {
    return new IndexTBModule_ProvideIndexTBViewFactory(module);
  }

  public static IndexTBContract.View provideIndexTBView(IndexTBModule instance) {
    // A module holding a null view fails here with NullPointerException rather than returning null
    // to the presenter.
    return Preconditions.checkNotNull(instance.provideIndexTBView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
