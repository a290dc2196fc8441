/*
 * Produces TBKOrderModel instances for Dagger by calling the constructor with the repository
 * manager and then setting Gson and Application through TBKOrderModel_MembersInjector. A new model
 * comes out of every get call, so any sharing of instances has to be arranged by whatever holds
 * this factory.
 */
package com.jaldeza.cqcom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TBKOrderModel_Factory implements Factory<TBKOrderModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TBKOrderModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * The setters need the instance first, so the order of these steps cannot be swapped.
   */
  @Override
  public TBKOrderModel get() {
    TBKOrderModel instance = newInstance(repositoryManagerProvider.get());
    TBKOrderModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TBKOrderModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TBKOrderModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TBKOrderModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Static constructor call with no field injection, so the returned model's Gson and Application
   * are null.
   */
  public static TBKOrderModel newInstance(IRepositoryManager repositoryManager) {
    return new TBKOrderModel(repositoryManager);
  }
}
