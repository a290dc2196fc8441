/*
 * Fills the two injected fields of an existing NewMainActivityModel. injectMembers takes the
 * values from the stored providers, while the static setters take them as arguments; the matching
 * factory uses the static setters right after construction.
 */
package com.jaldeza.cqcom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewMainActivityModel_MembersInjector
    implements MembersInjector<NewMainActivityModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewMainActivityModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewMainActivityModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewMainActivityModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewMainActivityModel instance) {
    // mGson is set before mApplication. Each call pulls a fresh value from each provider, so
    // injecting the same instance twice just overwrites both fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The value is assigned with no null check, so a null Gson passed by a caller is stored as
   * given.
   */
  public static void injectMGson(NewMainActivityModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewMainActivityModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
