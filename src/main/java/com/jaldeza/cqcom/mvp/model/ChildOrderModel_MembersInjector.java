/*
 * Fills the Gson and Application fields of an existing ChildOrderModel from two providers.
 * injectMembers asks each provider once and passes the value to the matching static setter.
 * ChildOrderModel_Factory calls those setters itself right after construction instead of using an
 * injector instance.
 */
package com.jaldeza.cqcom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ChildOrderModel_MembersInjector implements MembersInjector<ChildOrderModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChildOrderModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ChildOrderModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ChildOrderModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ChildOrderModel instance) {
    // Nothing in this method guards against running twice; each run asks the providers anew and
    // overwrites both fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct assignment with no check, so a null Gson is stored as given.
   */
  public static void injectMGson(ChildOrderModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      ChildOrderModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
