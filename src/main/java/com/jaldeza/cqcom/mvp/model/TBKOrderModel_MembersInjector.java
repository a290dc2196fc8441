/*
 * Sets the Gson and Application fields of an existing TBKOrderModel from its two providers.
 */
package com.jaldeza.cqcom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TBKOrderModel_MembersInjector implements MembersInjector<TBKOrderModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TBKOrderModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TBKOrderModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TBKOrderModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Both providers are asked again on each call, so injecting the same model twice can replace its
   * fields with different objects.
   */
  @Override
  public void injectMembers(TBKOrderModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Public static setters that TBKOrderModel_Factory also calls, which means the model's fields
   * must stay reachable from this package.
   */
  public static void injectMGson(TBKOrderModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TBKOrderModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
