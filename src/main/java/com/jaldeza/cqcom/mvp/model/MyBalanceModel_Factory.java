/*
 * Produces a MyBalanceModel on each get call in two stages. First newInstance runs the constructor
 * with the repository manager; then MyBalanceModel_MembersInjector's static setters fill Gson and
 * Application. The three providers are fixed when the factory is constructed, and create is a
 * static shorthand for that constructor. Nothing is cached here, so two get calls give two
 * distinct models.
 */
package com.jaldeza.cqcom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyBalanceModel_Factory implements Factory<MyBalanceModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyBalanceModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyBalanceModel get() {
    // The instance must exist before its fields can be set, so the constructor dependency is
    // resolved first and the two field providers after it.
    MyBalanceModel instance = newInstance(repositoryManagerProvider.get());
    MyBalanceModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyBalanceModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyBalanceModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyBalanceModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * A caller that uses this on its own gets a model whose Gson and Application are still null.
   */
  public static MyBalanceModel newInstance(IRepositoryManager repositoryManager) {
    return new MyBalanceModel(repositoryManager);
  }
}
