/*
 * Supplies IndexJDContract.View by asking the held module for its stored view on every get() call.
 */
package com.jaldeza.cqcom.di.module;

import com.jaldeza.cqcom.mvp.contract.IndexJDContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IndexJDModule_ProvideIndexJDViewFactory implements Factory<IndexJDContract.View> {
  private final IndexJDModule module;

  public IndexJDModule_ProvideIndexJDViewFactory(IndexJDModule module) {
    this.module = module;
  }

  @Override
  public IndexJDContract.View get() {
    return provideIndexJDView(module);
  }

  public static IndexJDModule_ProvideIndexJDViewFactory create(IndexJDModule module) {
    return new IndexJDModule_ProvideIndexJDViewFactory(module);
  }

  public static IndexJDContract.View provideIndexJDView(IndexJDModule instance) {
    // The null check turns a module holding a null view into an immediate NullPointerException.
    return Preconditions.checkNotNull(instance.provideIndexJDView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
