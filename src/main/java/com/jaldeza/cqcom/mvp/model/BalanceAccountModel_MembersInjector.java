/*
 * Sets the two injected fields on a BalanceAccountModel that is already built, from a Gson
 * provider and an Application provider. injectMembers reads both providers once per call and
 * passes the values to the static setters. BalanceAccountModel_Factory calls those setters itself
 * right after construction.
 */
package com.jaldeza.cqcom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class BalanceAccountModel_MembersInjector
    implements MembersInjector<BalanceAccountModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BalanceAccountModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BalanceAccountModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BalanceAccountModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BalanceAccountModel instance) {
    // Gson is set before Application, but neither setter reads the other field, so their order has
    // no effect.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the value straight into the model's field with no check, so null is stored as given.
   */
  public static void injectMGson(BalanceAccountModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      BalanceAccountModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
