/*
 * Dagger factory for LookShopLocationModel. It calls the constructor with the repository manager,
 * then sets Gson and Application through the static setters of
 * LookShopLocationModel_MembersInjector. create stores the providers in a new factory, and
 * newInstance offers the constructor step alone for callers that inject the fields some other way.
 */
package com.jaldeza.cqcom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LookShopLocationModel_Factory implements Factory<LookShopLocationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LookShopLocationModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LookShopLocationModel get() {
    // The object must exist before its fields can be written, which is why construction comes
    // first. Each get() returns a new instance, and the repository manager, Gson and Application
    // providers are each queried once per call, in that order.
    LookShopLocationModel instance = newInstance(repositoryManagerProvider.get());
    LookShopLocationModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LookShopLocationModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LookShopLocationModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LookShopLocationModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static LookShopLocationModel newInstance(IRepositoryManager repositoryManager) {
    return new LookShopLocationModel(repositoryManager);
  }
}
