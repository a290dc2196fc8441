/*
 * Sets the Gson and Application fields of an existing MaySelectAddressModel from two providers.
 * injectMembers pulls one value from each provider and hands it to a static setter, which writes
 * the instance's package-visible field directly. The static setters can also be called on their
 * own with values already in hand.
 */
package com.jaldeza.cqcom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MaySelectAddressModel_MembersInjector
    implements MembersInjector<MaySelectAddressModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MaySelectAddressModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MaySelectAddressModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MaySelectAddressModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MaySelectAddressModel instance) {
    // Gson is set before Application, and neither setter depends on the other. Each call asks its
    // provider again, so the instance keeps whatever that provider returns at this moment.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MaySelectAddressModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      MaySelectAddressModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
