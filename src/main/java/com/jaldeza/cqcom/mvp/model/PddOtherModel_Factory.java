/*
 * Dagger Factory that yields ready PddOtherModel instances. get() calls the @Inject constructor
 * with the repository manager, then uses PddOtherModel_MembersInjector's static setters to fill
 * mGson and mApplication. The three providers are stored once at construction and read on every
 * get().
 */
package com.jaldeza.cqcom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PddOtherModel_Factory implements Factory<PddOtherModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PddOtherModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PddOtherModel get() {
    // The model is created before its fields are set because the setters write into an existing
    // object. Nothing is cached here, so each get() yields a distinct model.
    PddOtherModel instance = newInstance(repositoryManagerProvider.get());
    PddOtherModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PddOtherModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PddOtherModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PddOtherModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This bypasses field injection; mGson and mApplication remain null on a model built only
   * through this method.
   */
  public static PddOtherModel newInstance(IRepositoryManager repositoryManager) {
    return new PddOtherModel(repositoryManager);
  }
}
