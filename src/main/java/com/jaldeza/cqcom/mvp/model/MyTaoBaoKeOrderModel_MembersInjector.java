/*
 * Fills Gson and Application into an existing MyTaoBaoKeOrderModel. injectMembers takes one value
 * from each provider handed to the constructor or to create and passes it to a static setter.
 * MyTaoBaoKeOrderModel_Factory calls those setters directly after construction, so the fields end
 * up the same either way. The setters do no checks, so whatever a provider returns is stored,
 * including null.
 */
package com.jaldeza.cqcom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyTaoBaoKeOrderModel_MembersInjector
    implements MembersInjector<MyTaoBaoKeOrderModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyTaoBaoKeOrderModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyTaoBaoKeOrderModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MyTaoBaoKeOrderModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MyTaoBaoKeOrderModel instance) {
    // Every call reads both providers again and overwrites the previous field values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MyTaoBaoKeOrderModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      MyTaoBaoKeOrderModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
