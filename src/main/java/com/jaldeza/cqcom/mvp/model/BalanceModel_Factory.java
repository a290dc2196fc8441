/*
 * Factory that builds BalanceModel. get passes the provided repository manager to the constructor,
 * then calls BalanceModel_MembersInjector's static setters to fill Gson and Application. No
 * instance is cached here, so each get call yields a new model and asks every provider again.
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
public final class BalanceModel_Factory implements Factory<BalanceModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BalanceModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BalanceModel get() {
    // The object must exist before its fields can be written, so construction comes first; until
    // the next two lines run, the fields are null.
    BalanceModel instance = newInstance(repositoryManagerProvider.get());
    BalanceModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BalanceModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  // Just wraps the providers; none is asked for a value yet.
  public static BalanceModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BalanceModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Gives a model without its Gson and Application fields set; those stay null until something
  // injects them.
  public static BalanceModel newInstance(IRepositoryManager repositoryManager) {
    return new BalanceModel(repositoryManager);
  }
}
