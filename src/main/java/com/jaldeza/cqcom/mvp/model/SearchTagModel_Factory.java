/*
 * Builds SearchTagModel instances for Dagger in two steps: get constructs one with the repository
 * manager, then sets the Gson and Application fields through the members injector. Each get call
 * pulls fresh values from all three providers, so any sharing of instances depends on how those
 * providers are scoped. The static create and newInstance build the factory or the bare model.
 */
package com.jaldeza.cqcom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchTagModel_Factory implements Factory<SearchTagModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchTagModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SearchTagModel get() {
    // Constructor injection must come before field injection, since the fields can only be written
    // on an instance that already exists.
    SearchTagModel instance = newInstance(repositoryManagerProvider.get());
    SearchTagModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SearchTagModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SearchTagModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SearchTagModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static SearchTagModel newInstance(IRepositoryManager repositoryManager) {
    return new SearchTagModel(repositoryManager);
  }
}
