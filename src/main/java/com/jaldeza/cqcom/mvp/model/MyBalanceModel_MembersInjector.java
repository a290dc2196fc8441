/*
 * Writes Gson and Application into an existing MyBalanceModel. injectMembers draws one value from
 * each held provider and hands it to a static setter. MyBalanceModel_Factory uses those setters
 * directly after calling the constructor. The setters assign the model's package-visible fields
 * without any checks, so a null value is stored as null.
 */
package com.jaldeza.cqcom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyBalanceModel_MembersInjector implements MembersInjector<MyBalanceModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyBalanceModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyBalanceModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MyBalanceModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MyBalanceModel instance) {
    // Gson is set before Application, and neither setter depends on the other.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MyBalanceModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      MyBalanceModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
