/*
 * Creates SearchTypeModel objects for Dagger by calling the injected constructor with the
 * repository manager and then filling the Gson and Application fields via
 * SearchTypeModel_MembersInjector. The three providers are held for the factory's lifetime and
 * queried on every get, so scoping is decided by whatever supplies them. The static create builds
 * a factory from providers, while newInstance builds only the bare model.
 */
package com.jaldeza.cqcom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchTypeModel_Factory implements Factory<SearchTypeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchTypeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SearchTypeModel get() {
    // The instance has to exist before its fields can be written, hence construction first and
    // field injection second.
    SearchTypeModel instance = newInstance(repositoryManagerProvider.get());
    SearchTypeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SearchTypeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SearchTypeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SearchTypeModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static SearchTypeModel newInstance(IRepositoryManager repositoryManager) {
    return new SearchTypeModel(repositoryManager);
  }
}
