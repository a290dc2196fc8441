/*
 * Builds an IndexTBModel for Dagger in two stages. The constructor receives the repository
 * manager, and then Gson and Application are set through the static setters of
 * IndexTBModel_MembersInjector. create stores the three providers in a new factory, and
 * newInstance performs only the constructor step.
 */
package com.jaldeza.cqcom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IndexTBModel_Factory implements Factory<IndexTBModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public IndexTBModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public IndexTBModel get() {
    // The instance must exist before the setters can write to it, and each get() builds a fresh
    // object because newInstance always calls the constructor. The provider for the repository
    // manager is queried first, then the Gson provider, then the Application provider.
    IndexTBModel instance = newInstance(repositoryManagerProvider.get());
    IndexTBModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    IndexTBModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static IndexTBModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new IndexTBModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static IndexTBModel newInstance(IRepositoryManager repositoryManager) {
    return new IndexTBModel(repositoryManager);
  }
}
