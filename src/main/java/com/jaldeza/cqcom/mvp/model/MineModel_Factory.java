/*
 * Builds a fully populated MineModel on each get call. The constructor takes the repository
 * manager, and then the Gson and Application fields are filled through MineModel_MembersInjector's
 * static setters. The three providers are held for the factory's lifetime and queried again on
 * every get. The factory therefore keeps no MineModel, and any reuse depends on how callers scope
 * it.
 */
package com.jaldeza.cqcom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineModel_Factory implements Factory<MineModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MineModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MineModel get() {
    // Construction comes first because field injection needs an existing object. The repository
    // manager is the only constructor argument.
    MineModel instance = newInstance(repositoryManagerProvider.get());
    MineModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MineModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MineModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MineModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a MineModel with only its constructor dependency, so its Gson and Application fields
   * stay null until something injects them.
   */
  public static MineModel newInstance(IRepositoryManager repositoryManager) {
    return new MineModel(repositoryManager);
  }
}
