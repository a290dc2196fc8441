/*
 * Builds IndexChildFragmentModel instances for Dagger. get constructs the model with the
 * repository manager, then sets its Gson and Application fields through the members injector,
 * asking each provider afresh on every call. create and newInstance are the static entry points;
 * newInstance alone skips field injection.
 */
package com.jaldeza.cqcom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IndexChildFragmentModel_Factory implements Factory<IndexChildFragmentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public IndexChildFragmentModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public IndexChildFragmentModel get() {
    // Field injection can only follow construction because the fields are written on the finished
    // instance; an instance made only by newInstance keeps mGson and mApplication null.
    IndexChildFragmentModel instance = newInstance(repositoryManagerProvider.get());
    IndexChildFragmentModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    IndexChildFragmentModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static IndexChildFragmentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new IndexChildFragmentModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static IndexChildFragmentModel newInstance(IRepositoryManager repositoryManager) {
    return new IndexChildFragmentModel(repositoryManager);
  }
}
