/*
 * Supplies LookLocationModel to Dagger. It constructs the model with the repository manager from
 * the first provider, then sets Gson and Application through the static setters of
 * LookLocationModel_MembersInjector. create bundles the three providers into a new factory, and
 * newInstance performs only the constructor call.
 */
package com.jaldeza.cqcom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LookLocationModel_Factory implements Factory<LookLocationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LookLocationModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LookLocationModel get() {
    // Construction comes before field injection because the setters need a live object. Since
    // newInstance always calls the constructor, each get() returns a new model, and all three
    // providers are asked for a value on every call.
    LookLocationModel instance = newInstance(repositoryManagerProvider.get());
    LookLocationModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LookLocationModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LookLocationModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LookLocationModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static LookLocationModel newInstance(IRepositoryManager repositoryManager) {
    return new LookLocationModel(repositoryManager);
  }
}
