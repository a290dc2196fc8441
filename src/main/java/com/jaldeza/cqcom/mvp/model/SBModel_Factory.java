/*
 * Creates SBModel objects for Dagger. get() calls the constructor with the provided repository
 * manager, then sets mGson and mApplication using the static methods of SBModel_MembersInjector.
 * create wraps the three providers, and newInstance stops after construction, so its result has
 * both fields null.
 */
package com.jaldeza.cqcom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SBModel_Factory implements Factory<SBModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SBModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Returns a new SBModel on each call rather than a stored one, and calls every provider once.
   */
  @Override
  public SBModel get() {
    SBModel instance = newInstance(repositoryManagerProvider.get());
    // If a provider throws, the partly filled model is dropped and the exception propagates.
    SBModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SBModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SBModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SBModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static SBModel newInstance(IRepositoryManager repositoryManager) {
    return new SBModel(repositoryManager);
  }
}
