/*
 * Dagger Factory for OrderSureModel. get() constructs the model from the repository manager
 * provider, then sets its mGson and mApplication fields through OrderSureModel_MembersInjector, so
 * the returned instance has every injected member in place. create() is the static way to obtain a
 * factory over the three providers.
 */
package com.jaldeza.cqcom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderSureModel_Factory implements Factory<OrderSureModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OrderSureModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public OrderSureModel get() {
    // Construction has to come before field injection because the setters need the instance. The
    // factory keeps no cache, so every get() returns a new model.
    OrderSureModel instance = newInstance(repositoryManagerProvider.get());
    OrderSureModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OrderSureModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static OrderSureModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OrderSureModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs here; the two injected fields stay null.
   */
  public static OrderSureModel newInstance(IRepositoryManager repositoryManager) {
    return new OrderSureModel(repositoryManager);
  }
}
