/*
 * Builds NewMainActivityModel objects for Dagger by combining constructor injection with field
 * injection. get() takes the repository manager from its provider to construct the model. It then
 * passes the Gson and Application values to the static setters of
 * NewMainActivityModel_MembersInjector, so the returned model has all three dependencies set.
 */
package com.jaldeza.cqcom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewMainActivityModel_Factory implements Factory<NewMainActivityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewMainActivityModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewMainActivityModel get() {
    // The constructor must run first because the field setters below need an existing instance.
    // Each get() call creates a new model and calls every provider once.
    NewMainActivityModel instance = newInstance(repositoryManagerProvider.get());
    NewMainActivityModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewMainActivityModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewMainActivityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewMainActivityModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs here, so a model obtained this way has null mGson and mApplication
   * until something injects them.
   */
  public static NewMainActivityModel newInstance(IRepositoryManager repositoryManager) {
    return new NewMainActivityModel(repositoryManager);
  }
}
