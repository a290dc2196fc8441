/*
 * Builds SnOthgerModel instances for Dagger in two steps: the constructor gets the repository
 * manager, then the static setters of SnOthgerModel_MembersInjector fill the Gson and Application
 * fields. Every get call repeats both steps, so the factory itself caches nothing.
 */
package com.jaldeza.cqcom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SnOthgerModel_Factory implements Factory<SnOthgerModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SnOthgerModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * The order is required because the fields can only be set on an existing instance, and until
   * both setters have run they stay null.
   */
  @Override
  public SnOthgerModel get() {
    SnOthgerModel instance = newInstance(repositoryManagerProvider.get());
    SnOthgerModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SnOthgerModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SnOthgerModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SnOthgerModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Static entry that only runs the constructor, so a model built this way has no Gson or
   * Application set.
   */
  public static SnOthgerModel newInstance(IRepositoryManager repositoryManager) {
    return new SnOthgerModel(repositoryManager);
  }
}
