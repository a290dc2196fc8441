/*
 * Makes TaoBaoKeOrderModel instances by calling the constructor with the repository manager and
 * then filling Gson and Application through TaoBaoKeOrderModel_MembersInjector. Each get call
 * creates a new model and pulls fresh values from all three providers, so the factory keeps no
 * instance of its own.
 */
package com.jaldeza.cqcom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaoBaoKeOrderModel_Factory implements Factory<TaoBaoKeOrderModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TaoBaoKeOrderModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Construction must come before the two setter calls, and until both of those have run the
   * fields are null.
   */
  @Override
  public TaoBaoKeOrderModel get() {
    TaoBaoKeOrderModel instance = newInstance(repositoryManagerProvider.get());
    TaoBaoKeOrderModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TaoBaoKeOrderModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Stores the providers without calling them, so no dependency is resolved until get runs.
   */
  public static TaoBaoKeOrderModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TaoBaoKeOrderModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Bypasses field injection and only runs the constructor.
   */
  public static TaoBaoKeOrderModel newInstance(IRepositoryManager repositoryManager) {
    return new TaoBaoKeOrderModel(repositoryManager);
  }
}
