/*
 * Factory that builds CommentModel. get passes the provided repository manager to the constructor,
 * then sets the Gson and Application fields through CommentModel_MembersInjector's static setters.
 * No instance is cached, so each get call creates a new model and asks all three providers again.
 */
package com.jaldeza.cqcom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommentModel_Factory implements Factory<CommentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CommentModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CommentModel get() {
    // The object must exist before its fields can be set, so construction comes first and field
    // injection follows.
    CommentModel instance = newInstance(repositoryManagerProvider.get());
    CommentModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CommentModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  // Only stores the providers; none of them is asked for a value until get runs.
  public static CommentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CommentModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Builds the model without injecting fields; Gson and Application stay null unless the caller
  // sets them.
  public static CommentModel newInstance(IRepositoryManager repositoryManager) {
    return new CommentModel(repositoryManager);
  }
}
