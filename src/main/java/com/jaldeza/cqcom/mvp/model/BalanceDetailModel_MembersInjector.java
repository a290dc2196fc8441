/*
 * Sets Gson and Application on a BalanceDetailModel that already exists. injectMembers asks each
 * stored provider for a value and hands it to the matching static setter. The factory skips this
 * object and calls the setters itself once it has built the model.
 */
package com.jaldeza.cqcom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class BalanceDetailModel_MembersInjector
    implements MembersInjector<BalanceDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BalanceDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BalanceDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BalanceDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BalanceDetailModel instance) {
    // Each call asks the providers anew, so injecting the same model twice may replace its fields
    // with different objects.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field assignment; a null argument is stored without complaint.
   */
  public static void injectMGson(BalanceDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      BalanceDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
