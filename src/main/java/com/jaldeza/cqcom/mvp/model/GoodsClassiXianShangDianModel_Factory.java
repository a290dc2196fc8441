/*
 * Builds a GoodsClassiXianShangDianModel on every get. It constructs the model with a repository
 * manager from its provider, then fills mGson and mApplication through
 * GoodsClassiXianShangDianModel_MembersInjector's static setters. The constructor has to run
 * before those setters, because field injection needs an existing object, and the factory itself
 * holds no state beyond the three providers.
 */
package com.jaldeza.cqcom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoodsClassiXianShangDianModel_Factory implements Factory<GoodsClassiXianShangDianModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GoodsClassiXianShangDianModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public GoodsClassiXianShangDianModel get() {
    // Every call makes a new model and pulls again from all three providers. Reusing one model
    // within a scope is up to whoever holds this factory.
    GoodsClassiXianShangDianModel instance = newInstance(repositoryManagerProvider.get());
    GoodsClassiXianShangDianModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    GoodsClassiXianShangDianModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static GoodsClassiXianShangDianModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GoodsClassiXianShangDianModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs the model without field injection, leaving mGson and mApplication null.
   */
  public static GoodsClassiXianShangDianModel newInstance(IRepositoryManager repositoryManager) {
    return new GoodsClassiXianShangDianModel(repositoryManager);
  }
}
