/*
 * Creates AliPayModel instances for Dagger. get calls newInstance with the repository manager,
 * then injects Gson and Application through AliPayModel_MembersInjector's static helpers. Because
 * the field writes follow construction, the constructor sees both fields as null. Each get call
 * queries the providers again and returns a new model.
 */
package com.jaldeza.cqcom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AliPayModel_Factory implements Factory<AliPayModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AliPayModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AliPayModel get() {
    // The instance has to exist before its Gson and Application fields can be assigned.
    AliPayModel instance = newInstance(repositoryManagerProvider.get());
    AliPayModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AliPayModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AliPayModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AliPayModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link AliPayModel#AliPayModel(IRepositoryManager)}. */
  public static AliPayModel newInstance(IRepositoryManager repositoryManager) {
    return new AliPayModel(repositoryManager);
  }
}
