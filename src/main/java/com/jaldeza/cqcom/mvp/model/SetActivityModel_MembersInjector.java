/*
 * Assigns the field-injected Gson and Application on a SetActivityModel. injectMembers sets both
 * at once from the held providers, and the static setters set them one at a time. The fields are
 * package-private, so these assignments compile only from within the model's package.
 */
package com.jaldeza.cqcom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetActivityModel_MembersInjector implements MembersInjector<SetActivityModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SetActivityModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SetActivityModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SetActivityModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SetActivityModel instance) {
    // Each injectMembers call triggers one get on each provider, in Gson-then-Application order.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SetActivityModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SetActivityModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
