/*
 * Sets mGson and mApplication on a ConsultModel that already exists. injectMembers takes one value
 * from each stored provider and passes it to the static setters. ConsultModel_Factory calls those
 * setters directly right after construction, so both paths assign the fields the same way.
 */
package com.jaldeza.cqcom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConsultModel_MembersInjector implements MembersInjector<ConsultModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public ConsultModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ConsultModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ConsultModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ConsultModel instance) {
    // The Gson is set before the Application. Neither setter reads the other field, so the order
    // has no effect on the result.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ConsultModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ConsultModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
