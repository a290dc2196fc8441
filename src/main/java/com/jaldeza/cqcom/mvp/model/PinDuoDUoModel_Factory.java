/*
 * Dagger Factory for PinDuoDUoModel. get() first constructs the model from the repository manager
 * provider, then fills mGson and mApplication through PinDuoDUoModel_MembersInjector's static
 * setters, returning a model with every injected member set. create() is the static entry point
 * that wraps the three providers in a new factory.
 */
package com.jaldeza.cqcom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PinDuoDUoModel_Factory implements Factory<PinDuoDUoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PinDuoDUoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PinDuoDUoModel get() {
    // Construction precedes field injection because the setters write into the instance. No
    // caching takes place here, so each get() builds a new model.
    PinDuoDUoModel instance = newInstance(repositoryManagerProvider.get());
    PinDuoDUoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PinDuoDUoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PinDuoDUoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PinDuoDUoModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, leaving mGson and mApplication null on the returned model.
   */
  public static PinDuoDUoModel newInstance(IRepositoryManager repositoryManager) {
    return new PinDuoDUoModel(repositoryManager);
  }
}
