/*
 * Builds BalanceAccountModel objects for Dagger. get creates the model with the repository manager
 * from its provider, then sets Gson and Application through BalanceAccountModel_MembersInjector's
 * static setters. Each get call returns a new object and asks all three providers again, so any
 * sharing of instances must come from whatever wraps this factory.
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
public final class BalanceAccountModel_Factory implements Factory<BalanceAccountModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BalanceAccountModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BalanceAccountModel get() {
    // The constructor must run first because the setters need an instance; until the next two
    // lines run, both fields are null.
    BalanceAccountModel instance = newInstance(repositoryManagerProvider.get());
    BalanceAccountModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BalanceAccountModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  // Only stores the three providers; none of them is asked for a value until get is called.
  public static BalanceAccountModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BalanceAccountModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Builds the model without setting its fields, so a caller that uses only this method must set
  // Gson and Application itself.
  public static BalanceAccountModel newInstance(IRepositoryManager repositoryManager) {
    return new BalanceAccountModel(repositoryManager);
  }
}
