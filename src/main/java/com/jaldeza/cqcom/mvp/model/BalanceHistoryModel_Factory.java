/*
 * Builds BalanceHistoryModel instances on request. get constructs the model from the repository
 * manager provider, then sets the Gson and Application fields through
 * BalanceHistoryModel_MembersInjector's static setters. Each get call builds a new model and asks
 * all three providers again, so any single shared model must come from scoping outside this class.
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
public final class BalanceHistoryModel_Factory implements Factory<BalanceHistoryModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BalanceHistoryModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BalanceHistoryModel get() {
    // Construction must come before field injection because the setters act on an existing object;
    // the fields are null in between.
    BalanceHistoryModel instance = newInstance(repositoryManagerProvider.get());
    BalanceHistoryModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BalanceHistoryModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  // Only keeps the providers; nothing is requested from them until get.
  public static BalanceHistoryModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BalanceHistoryModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Returns a model whose Gson and Application fields are still unset; callers must inject them if
  // they need them.
  public static BalanceHistoryModel newInstance(IRepositoryManager repositoryManager) {
    return new BalanceHistoryModel(repositoryManager);
  }
}
