/*
 * Builds TbModel instances by calling the constructor with the repository manager and then setting
 * Gson and Application through the static setters in TbModel_MembersInjector. Each get call yields
 * a new model with freshly fetched dependencies.
 */
package com.jaldeza.cqcom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TbModel_Factory implements Factory<TbModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TbModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Field injection can only happen once the instance exists, so the constructor call has to come
   * first.
   */
  @Override
  public TbModel get() {
    TbModel instance = newInstance(repositoryManagerProvider.get());
    TbModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TbModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only captures the three providers, and none of them is called until get runs.
   */
  public static TbModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new TbModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * A model built here has not been through field injection, so its Gson and Application stay
   * null.
   */
  public static TbModel newInstance(IRepositoryManager repositoryManager) {
    return new TbModel(repositoryManager);
  }
}
