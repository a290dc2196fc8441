/*
 * Builds ShopShowImageModel instances for Dagger: get constructs the model with the repository
 * manager through newInstance, then assigns Gson and Application using
 * ShopShowImageModel_MembersInjector's static setters. The three providers are stored when the
 * factory is created and queried on each get, so one factory can yield many models that share only
 * what the providers share. create and newInstance are static helpers for building the factory and
 * the bare model.
 */
package com.jaldeza.cqcom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopShowImageModel_Factory implements Factory<ShopShowImageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShopShowImageModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ShopShowImageModel get() {
    // The instance must exist before its package-private fields can be filled.
    ShopShowImageModel instance = newInstance(repositoryManagerProvider.get());
    ShopShowImageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ShopShowImageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ShopShowImageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ShopShowImageModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ShopShowImageModel newInstance(IRepositoryManager repositoryManager) {
    return new ShopShowImageModel(repositoryManager);
  }
}
