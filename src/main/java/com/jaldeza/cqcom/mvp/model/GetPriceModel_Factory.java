/*
 * Creates GetPriceModel objects. It constructs one with a repository manager taken from its
 * provider, then sets mGson and mApplication through GetPriceModel_MembersInjector's static
 * setters. Constructor injection has to precede field injection, because the setters write into
 * the instance the constructor returns.
 */
package com.jaldeza.cqcom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPriceModel_Factory implements Factory<GetPriceModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GetPriceModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public GetPriceModel get() {
    // No instance is kept between calls, so every get means a new model and a fresh request to
    // each provider.
    GetPriceModel instance = newInstance(repositoryManagerProvider.get());
    GetPriceModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    GetPriceModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static GetPriceModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GetPriceModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Bypasses field injection, so a caller using it alone gets null Gson and Application fields.
   */
  public static GetPriceModel newInstance(IRepositoryManager repositoryManager) {
    return new GetPriceModel(repositoryManager);
  }
}
