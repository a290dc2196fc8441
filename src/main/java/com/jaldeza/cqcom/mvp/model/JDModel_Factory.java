/*
 * Creates JDModel instances for Dagger. Each get() calls the constructor with the repository
 * manager from its provider and then fills Gson and Application through the static setters of
 * JDModel_MembersInjector. create wraps the three providers, and newInstance covers only the
 * constructor step.
 */
package com.jaldeza.cqcom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JDModel_Factory implements Factory<JDModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public JDModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public JDModel get() {
    // Constructing first is required, because the two setters below assign fields on this
    // instance. Each call therefore yields a new JDModel, and the Gson and Application values are
    // fetched afresh every time.
    JDModel instance = newInstance(repositoryManagerProvider.get());
    JDModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    JDModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static JDModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new JDModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static JDModel newInstance(IRepositoryManager repositoryManager) {
    return new JDModel(repositoryManager);
  }
}
