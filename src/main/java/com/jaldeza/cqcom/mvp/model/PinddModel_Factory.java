/*
 * Dagger Factory producing PinddModel instances. get() calls the constructor with the repository
 * manager, then sets mGson and mApplication using PinddModel_MembersInjector's static setters. The
 * three providers are kept from construction and read afresh on each get().
 */
package com.jaldeza.cqcom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PinddModel_Factory implements Factory<PinddModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PinddModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PinddModel get() {
    // The model is built before its fields are written because the setters need the instance. The
    // factory holds no cached model, so every get() returns a new one.
    PinddModel instance = newInstance(repositoryManagerProvider.get());
    PinddModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PinddModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PinddModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PinddModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor; a model built here keeps null mGson and mApplication until
   * injected.
   */
  public static PinddModel newInstance(IRepositoryManager repositoryManager) {
    return new PinddModel(repositoryManager);
  }
}
