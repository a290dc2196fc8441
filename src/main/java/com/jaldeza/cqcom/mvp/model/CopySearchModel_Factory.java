package com.jaldeza.cqcom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Produces CopySearchModel instances. It builds each one through newInstance with a repository
 * manager from its provider, then fills mGson and mApplication through
 * CopySearchModel_MembersInjector's static setters. The constructor must run before the field
 * setters, since the setters need a live object to write into.
 */
public final class CopySearchModel_Factory implements Factory<CopySearchModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CopySearchModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CopySearchModel get() {
    // Each get builds a fresh model and calls every provider again. Any single-instance behaviour
    // for the activity scope must come from outside this class.
    CopySearchModel instance = newInstance(repositoryManagerProvider.get());
    CopySearchModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CopySearchModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CopySearchModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CopySearchModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only runs the constructor, so both injected fields stay null until set.
   */
  public static CopySearchModel newInstance(IRepositoryManager repositoryManager) {
    return new CopySearchModel(repositoryManager);
  }
}
