/*
 * Constructs ShopDetailModel instances for Dagger: get passes the repository manager from its
 * provider to the constructor through newInstance, then sets Gson and Application with the static
 * setters of ShopDetailModel_MembersInjector. The providers are fixed at construction and read on
 * every get, so each model receives whatever the providers hand out at that moment. create is the
 * static way to obtain the factory.
 */
package com.jaldeza.cqcom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopDetailModel_Factory implements Factory<ShopDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShopDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ShopDetailModel get() {
    // Construction must precede field injection because the setters write into an existing object.
    ShopDetailModel instance = newInstance(repositoryManagerProvider.get());
    ShopDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ShopDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ShopDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ShopDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ShopDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new ShopDetailModel(repositoryManager);
  }
}
