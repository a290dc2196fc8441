/*
 * Dagger Factory for PerformanceManagementModel. get() constructs the model with the repository
 * manager from its provider, then applies PerformanceManagementModel_MembersInjector's static
 * setters to place Gson and Application into its fields. The result is a fully injected model, and
 * create() builds a factory over the same three providers.
 */
package com.jaldeza.cqcom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PerformanceManagementModel_Factory implements Factory<PerformanceManagementModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PerformanceManagementModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PerformanceManagementModel get() {
    // The order matters: the instance has to exist before its fields can be written. Every get()
    // constructs a new model and calls each provider once, since this factory caches nothing.
    PerformanceManagementModel instance = newInstance(repositoryManagerProvider.get());
    PerformanceManagementModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PerformanceManagementModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PerformanceManagementModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PerformanceManagementModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs, so the returned model still has null mGson and mApplication.
   */
  public static PerformanceManagementModel newInstance(IRepositoryManager repositoryManager) {
    return new PerformanceManagementModel(repositoryManager);
  }
}
