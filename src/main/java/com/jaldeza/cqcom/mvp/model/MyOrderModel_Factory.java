/*
 * Creates a ready MyOrderModel on every get call. newInstance passes the repository manager
 * provider's value to the constructor, then MyOrderModel_MembersInjector's static setters store
 * the values from the Gson and Application providers. The providers are fixed when the factory is
 * built, directly or through create, and read again on each get. This class therefore holds no
 * model and returns a new one each time.
 */
package com.jaldeza.cqcom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyOrderModel_Factory implements Factory<MyOrderModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyOrderModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyOrderModel get() {
    // Construction comes before injection because the setters write into an object that already
    // exists.
    MyOrderModel instance = newInstance(repositoryManagerProvider.get());
    MyOrderModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyOrderModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyOrderModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyOrderModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs the model only, so Gson and Application remain null until they are set.
   */
  public static MyOrderModel newInstance(IRepositoryManager repositoryManager) {
    return new MyOrderModel(repositoryManager);
  }
}
