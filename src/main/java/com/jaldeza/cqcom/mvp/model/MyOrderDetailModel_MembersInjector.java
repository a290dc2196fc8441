/*
 * Fills the Gson and Application fields of a MyOrderDetailModel that already exists. injectMembers
 * draws one value from each provider given to the constructor or to create, then passes it to a
 * static setter that writes the field directly. MyOrderDetailModel_Factory calls the same setters
 * right after construction, so both routes leave the model in the same state.
 */
package com.jaldeza.cqcom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyOrderDetailModel_MembersInjector implements MembersInjector<MyOrderDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyOrderDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyOrderDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MyOrderDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MyOrderDetailModel instance) {
    // Each call replaces both fields with fresh values from the providers.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MyOrderDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      MyOrderDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
