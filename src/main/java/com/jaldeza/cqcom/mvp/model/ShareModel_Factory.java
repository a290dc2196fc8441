/*
 * Supplies ShareModel objects to Dagger: get builds the model through newInstance with the
 * repository manager, then injects Gson and Application with ShareModel_MembersInjector's static
 * setters before returning it. All three providers are captured at construction and asked again on
 * every get call, so whether models share instances is decided by the providers. create wraps the
 * constructor as a static entry point.
 */
package com.jaldeza.cqcom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareModel_Factory implements Factory<ShareModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShareModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ShareModel get() {
    // Field injection needs a built instance, so the constructor step comes first.
    ShareModel instance = newInstance(repositoryManagerProvider.get());
    ShareModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ShareModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ShareModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ShareModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ShareModel newInstance(IRepositoryManager repositoryManager) {
    return new ShareModel(repositoryManager);
  }
}
