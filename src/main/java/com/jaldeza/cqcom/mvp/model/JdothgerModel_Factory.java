/*
 * Dagger factory for JdothgerModel. get() builds the model through newInstance with the repository
 * manager, then sets Gson and Application using the static setters of
 * JdothgerModel_MembersInjector. create only stores the three providers in a new factory, and
 * newInstance can be called alone when only the constructor step is needed.
 */
package com.jaldeza.cqcom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JdothgerModel_Factory implements Factory<JdothgerModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public JdothgerModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public JdothgerModel get() {
    // The model has to exist before its fields can be set. Each get() returns a new instance, and
    // its three providers are each queried once per call.
    JdothgerModel instance = newInstance(repositoryManagerProvider.get());
    JdothgerModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    JdothgerModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static JdothgerModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new JdothgerModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static JdothgerModel newInstance(IRepositoryManager repositoryManager) {
    return new JdothgerModel(repositoryManager);
  }
}
