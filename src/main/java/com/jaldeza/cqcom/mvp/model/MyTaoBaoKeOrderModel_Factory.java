/*
 * Builds a MyTaoBaoKeOrderModel on each get call. It runs the constructor with the repository
 * manager, then fills Gson and Application through MyTaoBaoKeOrderModel_MembersInjector's static
 * setters. The three providers are stored when the factory is constructed, which create wraps, and
 * are queried on every get. The factory keeps no model and returns a fresh one each time, while
 * newInstance offers construction alone without field injection.
 */
package com.jaldeza.cqcom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyTaoBaoKeOrderModel_Factory implements Factory<MyTaoBaoKeOrderModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyTaoBaoKeOrderModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyTaoBaoKeOrderModel get() {
    // The instance must exist before the setters can write to it, so the constructor dependency is
    // resolved first.
    MyTaoBaoKeOrderModel instance = newInstance(repositoryManagerProvider.get());
    MyTaoBaoKeOrderModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyTaoBaoKeOrderModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyTaoBaoKeOrderModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyTaoBaoKeOrderModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The resulting model has null Gson and Application until they are injected.
   */
  public static MyTaoBaoKeOrderModel newInstance(IRepositoryManager repositoryManager) {
    return new MyTaoBaoKeOrderModel(repositoryManager);
  }
}
