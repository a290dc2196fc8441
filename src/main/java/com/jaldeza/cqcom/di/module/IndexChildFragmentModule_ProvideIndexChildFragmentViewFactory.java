/*
 * Dagger factory that returns the view stored in an IndexChildFragmentModule. get() and the static
 * provideIndexChildFragmentView both read it through the module and throw when it is null.
 */
package com.jaldeza.cqcom.di.module;

import com.jaldeza.cqcom.mvp.contract.IndexChildFragmentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IndexChildFragmentModule_ProvideIndexChildFragmentViewFactory implements Factory<IndexChildFragmentContract.View> {
  /**
   * Holds the module whose stored view is the only result.
   */
  private final IndexChildFragmentModule module;

  public IndexChildFragmentModule_ProvideIndexChildFragmentViewFactory(IndexChildFragmentModule module) {
    this.module = module;
  }

  @Override
  public IndexChildFragmentContract.View get() {
    // If the module was built with a null view, this throws NullPointerException with the message
    // below instead of returning null.
    return Preconditions.checkNotNull(module.provideIndexChildFragmentView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static IndexChildFragmentModule_ProvideIndexChildFragmentViewFactory create(IndexChildFragmentModule module) {
    return new IndexChildFragmentModule_ProvideIndexChildFragmentViewFactory(module);
  }

  /**
   * Reads from the given instance rather than the stored module, with the same null check.
   */
  public static IndexChildFragmentContract.View provideIndexChildFragmentView(IndexChildFragmentModule instance) {
    return Preconditions.checkNotNull(instance.provideIndexChildFragmentView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
