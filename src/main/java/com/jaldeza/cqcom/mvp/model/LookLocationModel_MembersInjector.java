/*
 * Field injector for LookLocationModel. It takes one value from each of its two providers and
 * writes it into the model's Gson and Application fields through static setters.
 * LookLocationModel_Factory uses those same setters right after construction, so both paths assign
 * the fields identically.
 */
package com.jaldeza.cqcom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LookLocationModel_MembersInjector implements MembersInjector<LookLocationModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Both providers are stored without checks; a null one fails only once injectMembers calls get.
   */
  public LookLocationModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LookLocationModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LookLocationModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LookLocationModel instance) {
    // Gson is set first, and every call asks both providers again instead of reusing earlier
    // values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(LookLocationModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LookLocationModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
