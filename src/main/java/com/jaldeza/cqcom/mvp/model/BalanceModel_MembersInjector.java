/*
 * Sets the Gson and Application fields of a BalanceModel that is already built, using one provider
 * for each. injectMembers asks both providers and passes their values to the static setters.
 * BalanceModel_Factory calls those setters directly after it constructs a model.
 */
package com.jaldeza.cqcom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class BalanceModel_MembersInjector implements MembersInjector<BalanceModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BalanceModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BalanceModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BalanceModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BalanceModel instance) {
    // Injecting the same model again asks the providers again and may overwrite both fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain assignment into the model's field; null is accepted and stored.
   */
  public static void injectMGson(BalanceModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      BalanceModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
