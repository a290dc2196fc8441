/*
 * Factory that Dagger uses to build BalanceDetailModel. get passes the provided repository manager
 * to the constructor, then sets Gson and Application with BalanceDetailModel_MembersInjector's
 * static setters. Every get call creates a fresh model and asks each provider again; this class
 * does no caching of its own.
 */
package com.jaldeza.cqcom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BalanceDetailModel_Factory implements Factory<BalanceDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BalanceDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BalanceDetailModel get() {
    // The instance has to exist before its fields can be set, so construction comes first and
    // field injection follows.
    BalanceDetailModel instance = newInstance(repositoryManagerProvider.get());
    BalanceDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BalanceDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  // Stores the providers only; nothing is asked of them until get runs.
  public static BalanceDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BalanceDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Constructor-only path: the Gson and Application fields stay null unless the caller sets them
  // afterwards.
  public static BalanceDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new BalanceDetailModel(repositoryManager);
  }
}
