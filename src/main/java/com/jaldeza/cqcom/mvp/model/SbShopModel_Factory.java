/*
 * Builds SbShopModel instances for Dagger. get() runs the constructor with the provided repository
 * manager, then sets the two fields through the static setters of SbShopModel_MembersInjector.
 * create stores three providers in a new factory, and newInstance constructs a model without
 * setting either field.
 */
package com.jaldeza.cqcom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SbShopModel_Factory implements Factory<SbShopModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SbShopModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * A new model is made on each call, with one get() on each provider.
   */
  @Override
  public SbShopModel get() {
    // The fields are filled only after this line, so the constructor cannot use mGson or
    // mApplication.
    SbShopModel instance = newInstance(repositoryManagerProvider.get());
    SbShopModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SbShopModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SbShopModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SbShopModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static SbShopModel newInstance(IRepositoryManager repositoryManager) {
    return new SbShopModel(repositoryManager);
  }
}
