/*
 * Injects Gson and Application into an existing AddAccountCardModel. injectMembers takes one value
 * from each provider, in that order, and writes it through a static helper. The helpers assign the
 * model's package-private fields directly, so this class has to live in the same package. The
 * factory reuses the same helpers right after construction.
 */
package com.jaldeza.cqcom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddAccountCardModel_MembersInjector implements MembersInjector<AddAccountCardModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddAccountCardModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AddAccountCardModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AddAccountCardModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AddAccountCardModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AddAccountCardModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      AddAccountCardModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
