/*
 * Assigns the package-access mGson and mApplication fields of a PinddModel. injectMembers pulls
 * both values from stored providers, while the static setters accept explicit values and are used
 * by PinddModel_Factory after construction.
 */
package com.jaldeza.cqcom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PinddModel_MembersInjector implements MembersInjector<PinddModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PinddModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PinddModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PinddModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PinddModel instance) {
    // Both providers are queried on each call, so injecting the same instance twice replaces its
    // earlier values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Stores the value with no null check, so a null argument leaves the field null.
   */
  public static void injectMGson(PinddModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PinddModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
