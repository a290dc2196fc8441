/*
 * Creates SuperSearchModel instances by calling the constructor with the repository manager and
 * then setting Gson and Application through the static setters in
 * SuperSearchModel_MembersInjector. Each get call builds a new model and fetches new values from
 * all three providers.
 */
package com.jaldeza.cqcom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuperSearchModel_Factory implements Factory<SuperSearchModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SuperSearchModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Construction has to come before both setter calls; a caller that reads the fields before get
   * returns would find them null.
   */
  @Override
  public SuperSearchModel get() {
    SuperSearchModel instance = newInstance(repositoryManagerProvider.get());
    SuperSearchModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SuperSearchModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Wraps the three providers without fetching from them; nothing is built until get is called.
   */
  public static SuperSearchModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SuperSearchModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs the constructor only and skips field injection, leaving Gson and Application null.
   */
  public static SuperSearchModel newInstance(IRepositoryManager repositoryManager) {
    return new SuperSearchModel(repositoryManager);
  }
}
