/*
 * Sets the mGson and mApplication fields of a PinDuoDUoModel. injectMembers takes the values from
 * the two stored providers, and the static setters take explicit values; PinDuoDUoModel_Factory
 * calls the static setters after construction.
 */
package com.jaldeza.cqcom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PinDuoDUoModel_MembersInjector implements MembersInjector<PinDuoDUoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PinDuoDUoModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PinDuoDUoModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PinDuoDUoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PinDuoDUoModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * A direct write to a package-access field, allowed only because this class is in the model's
   * package; null is stored as given.
   */
  public static void injectMGson(PinDuoDUoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PinDuoDUoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
