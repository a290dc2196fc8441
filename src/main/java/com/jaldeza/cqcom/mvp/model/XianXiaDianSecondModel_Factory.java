/*
 * Builds XianXiaDianSecondModel in two phases. The constructor receives the IRepositoryManager,
 * and then the Gson and Application are written into the fields through the members injector's
 * static setters. Each get() call produces a new model and draws a fresh value from all three
 * providers.
 */
package com.jaldeza.cqcom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class XianXiaDianSecondModel_Factory implements Factory<XianXiaDianSecondModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public XianXiaDianSecondModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public XianXiaDianSecondModel get() {
    // Construction must come first because the field setters need an existing instance. The two
    // fields stay null until the lines after this one run.
    XianXiaDianSecondModel instance = newInstance(repositoryManagerProvider.get());
    XianXiaDianSecondModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    XianXiaDianSecondModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static XianXiaDianSecondModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new XianXiaDianSecondModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This skips field injection, so a model made here has null mGson and mApplication unless the
   * caller sets them.
   */
  public static XianXiaDianSecondModel newInstance(IRepositoryManager repositoryManager) {
    return new XianXiaDianSecondModel(repositoryManager);
  }
}
