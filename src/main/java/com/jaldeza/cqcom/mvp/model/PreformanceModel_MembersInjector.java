/*
 * Writes the two injected fields of an existing PreformanceModel. injectMembers pulls a value from
 * each stored provider. The static injectMGson and injectMApplication take values that are already
 * made, and PreformanceModel_Factory.get calls them after construction.
 */
package com.jaldeza.cqcom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreformanceModel_MembersInjector implements MembersInjector<PreformanceModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PreformanceModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PreformanceModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PreformanceModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * This assigns the model's fields directly, which only works because this class is in the same
   * package as the model.
   */
  @Override
  public void injectMembers(PreformanceModel instance) {
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static void injectMGson(PreformanceModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      PreformanceModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
