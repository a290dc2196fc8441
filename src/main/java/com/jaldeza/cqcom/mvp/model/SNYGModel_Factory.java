/*
 * Produces SNYGModel instances for Dagger. It constructs each model with the repository manager
 * from its provider, then sets mGson and mApplication through SNYGModel_MembersInjector. The
 * static create builds the factory from three providers, and newInstance only constructs, leaving
 * the injected fields null.
 */
package com.jaldeza.cqcom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SNYGModel_Factory implements Factory<SNYGModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SNYGModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Each call yields a separate model and reads every provider once; this class caches nothing.
   */
  @Override
  public SNYGModel get() {
    // The constructor needs only the repository manager; the other two dependencies are set on the
    // finished object.
    SNYGModel instance = newInstance(repositoryManagerProvider.get());
    SNYGModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SNYGModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SNYGModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SNYGModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static SNYGModel newInstance(IRepositoryManager repositoryManager) {
    return new SNYGModel(repositoryManager);
  }
}
