/*
 * Writes the package-access mGson and mApplication fields of a PddOtherModel. injectMembers draws
 * both values from the stored providers, while the static setters take explicit values and are
 * what PddOtherModel_Factory calls after construction.
 */
package com.jaldeza.cqcom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PddOtherModel_MembersInjector implements MembersInjector<PddOtherModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PddOtherModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PddOtherModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PddOtherModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PddOtherModel instance) {
    // Each call asks both providers for a value again; a second call on the same instance replaces
    // the previous fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * No null check is done, so passing null leaves the field null.
   */
  public static void injectMGson(PddOtherModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PddOtherModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
