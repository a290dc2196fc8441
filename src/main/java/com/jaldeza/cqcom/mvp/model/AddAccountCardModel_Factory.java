/*
 * Builds AddAccountCardModel instances for Dagger. get constructs the model with the repository
 * manager from its provider, then sets the Gson and Application fields through
 * AddAccountCardModel_MembersInjector's static helpers. Those fields are therefore not yet
 * available inside the constructor, but getCardList only needs the repository manager set by
 * BaseModel. Each get call produces a new model from fresh provider lookups.
 */
package com.jaldeza.cqcom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddAccountCardModel_Factory implements Factory<AddAccountCardModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddAccountCardModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AddAccountCardModel get() {
    // The repository manager must go in through the constructor, because BaseModel keeps it for
    // obtainRetrofitService.
    AddAccountCardModel instance = newInstance(repositoryManagerProvider.get());
    AddAccountCardModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AddAccountCardModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AddAccountCardModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddAccountCardModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Proxies {@link AddAccountCardModel#AddAccountCardModel(IRepositoryManager)}.
   */
  public static AddAccountCardModel newInstance(IRepositoryManager repositoryManager) {
    return new AddAccountCardModel(repositoryManager);
  }
}
