/*
 * Dagger factory that returns the view held by a CommentModule. get() and the static
 * provideCommentView both read provideCommentView and throw if it is null.
 */
package com.jaldeza.cqcom.di.module;

import com.jaldeza.cqcom.mvp.contract.CommentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommentModule_ProvideCommentViewFactory implements Factory<CommentContract.View> {
  /**
   * Its stored view is the only source of the result.
   */
  private final CommentModule module;

  public CommentModule_ProvideCommentViewFactory(CommentModule module) {
    this.module = module;
  }

  @Override
  public CommentContract.View get() {
    // A null view in the module makes this throw NullPointerException rather than return null.
    return Preconditions.checkNotNull(module.provideCommentView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CommentModule_ProvideCommentViewFactory create(CommentModule module) {
    return new CommentModule_ProvideCommentViewFactory(module);
  }

  /**
   * Reads the view from the instance passed in, with the same null check as get().
   */
  public static CommentContract.View provideCommentView(CommentModule instance) {
    return Preconditions.checkNotNull(instance.provideCommentView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
