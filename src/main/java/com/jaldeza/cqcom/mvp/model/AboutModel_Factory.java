/*
 * Creates an AboutModel for Dagger. get builds the model through newInstance with the repository
 * manager, then fills its Gson and Application fields through the static helpers of
 * AboutModel_MembersInjector. Because injection follows construction, those fields are still null
 * while the constructor runs. Every get call asks each provider again and returns a new model.
 */
package com.jaldeza.cqcom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutModel_Factory implements Factory<AboutModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AboutModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AboutModel get() {
    // Construction comes first, since the injector helpers need an existing instance to write
    // into.
    AboutModel instance = newInstance(repositoryManagerProvider.get());
    AboutModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AboutModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AboutModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AboutModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link AboutModel#AboutModel(IRepositoryManager)}. */
  public static AboutModel newInstance(IRepositoryManager repositoryManager) {
    return new AboutModel(repositoryManager);
  }
}
