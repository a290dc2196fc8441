/*
 * Supplies RecruitmentModel instances to Dagger. get() runs the constructor with the repository
 * manager from its provider, then sets mGson and mApplication through the static setters of
 * RecruitmentModel_MembersInjector. create only stores the three providers, and newInstance runs
 * only the constructor, which leaves both fields null.
 */
package com.jaldeza.cqcom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecruitmentModel_Factory implements Factory<RecruitmentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RecruitmentModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Builds a new model on every call; this method keeps no instance and asks each provider once
   * per call.
   */
  @Override
  public RecruitmentModel get() {
    // If a provider throws in the next two lines, the exception propagates and the partly filled
    // model is never returned.
    RecruitmentModel instance = newInstance(repositoryManagerProvider.get());
    RecruitmentModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RecruitmentModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RecruitmentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RecruitmentModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static RecruitmentModel newInstance(IRepositoryManager repositoryManager) {
    return new RecruitmentModel(repositoryManager);
  }
}
