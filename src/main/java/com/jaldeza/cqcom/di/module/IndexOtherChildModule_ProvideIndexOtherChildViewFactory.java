/*
 * Supplies IndexOtherChildContract.View by delegating every get() to the held module's
 * provideIndexOtherChildView through a null-checking static helper.
 */
package com.jaldeza.cqcom.di.module;

import com.jaldeza.cqcom.mvp.contract.IndexOtherChildContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IndexOtherChildModule_ProvideIndexOtherChildViewFactory implements Factory<IndexOtherChildContract.View> {
  private final IndexOtherChildModule module;

  public IndexOtherChildModule_ProvideIndexOtherChildViewFactory(IndexOtherChildModule module) {
    this.module = module;
  }

  @Override
  public IndexOtherChildContract.View get() {
    return provideIndexOtherChildView(module);
  }

  public static IndexOtherChildModule_ProvideIndexOtherChildViewFactory create(
      IndexOtherChildModule module) {
    return new IndexOtherChildModule_ProvideIndexOtherChildViewFactory(module);
  }

  public static IndexOtherChildContract.View provideIndexOtherChildView(IndexOtherChildModule instance) {
    // A null view makes this throw NullPointerException with the message during injection.
    return Preconditions.checkNotNull(instance.provideIndexOtherChildView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
