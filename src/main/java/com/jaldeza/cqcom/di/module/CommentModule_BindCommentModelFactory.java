/*
 * Dagger factory for CommentContract.Model: get() asks the provider for a CommentModel and passes
 * it through CommentModule.bindCommentModel. The static bindCommentModel does the same step for a
 * model the caller already has. Both reject a null result.
 */
package com.jaldeza.cqcom.di.module;

import com.jaldeza.cqcom.mvp.contract.CommentContract;
import com.jaldeza.cqcom.mvp.model.CommentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommentModule_BindCommentModelFactory implements Factory<CommentContract.Model> {
  private final CommentModule module;

  /**
   * Supplies the CommentModel that get() hands to the module on each call.
   */
  private final Provider<CommentModel> modelProvider;

  public CommentModule_BindCommentModelFactory(CommentModule module, Provider<CommentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CommentContract.Model get() {
    // Each call asks modelProvider again, so whether the model is new depends on that provider; a
    // null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.bindCommentModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CommentModule_BindCommentModelFactory create(CommentModule module, Provider<CommentModel> modelProvider) {
    return new CommentModule_BindCommentModelFactory(module, modelProvider);
  }

  /**
   * Skips the provider, so the caller must pass a built CommentModel.
   */
  public static CommentContract.Model bindCommentModel(CommentModule instance, CommentModel model) {
    return Preconditions.checkNotNull(instance.bindCommentModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
