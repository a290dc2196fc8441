/*
 * Supplies IndexSNContract.View by asking the held module for its view on every get() call.
 */
package com.jaldeza.cqcom.di.module;

import com.jaldeza.cqcom.mvp.contract.IndexSNContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IndexSNModule_ProvideIndexSNViewFactory implements Factory<IndexSNContract.View> {
  private final IndexSNModule module;

  public IndexSNModule_ProvideIndexSNViewFactory(IndexSNModule module) {
    this.module = module;
  }

  @Override
  public IndexSNContract.View get() {
    return provideIndexSNView(module);
  }

  public static IndexSNModule_ProvideIndexSNViewFactory create(IndexSNModule module) {
    return new IndexSNModule_ProvideIndexSNViewFactory(module);
  }

  public static IndexSNContract.View provideIndexSNView(IndexSNModule instance) {
    // Throws NullPointerException with the message if the module returns a null view.
    return Preconditions.checkNotNull(instance.provideIndexSNView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
