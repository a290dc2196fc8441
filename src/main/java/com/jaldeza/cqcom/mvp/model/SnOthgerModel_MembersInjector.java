/*
 * Sets the Gson and Application fields of an existing SnOthgerModel from providers, the same step
 * the factory performs right after construction.
 */
package com.jaldeza.cqcom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The two providers are stored once, and each injectMembers call fetches fresh values from both of
 * them.
 */
public final class SnOthgerModel_MembersInjector implements MembersInjector<SnOthgerModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SnOthgerModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SnOthgerModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SnOthgerModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SnOthgerModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Public static so SnOthgerModel_Factory can reuse these field writes without building an
   * injector, which works only because the target fields are package-visible.
   */
  public static void injectMGson(SnOthgerModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SnOthgerModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
