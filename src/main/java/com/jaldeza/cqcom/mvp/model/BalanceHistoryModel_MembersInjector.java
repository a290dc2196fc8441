/*
 * Fills the Gson and Application fields of a BalanceHistoryModel that has already been built.
 * injectMembers takes one value from each provider and passes it to the matching static setter.
 * Those setters are also what BalanceHistoryModel_Factory calls right after it constructs a model.
 */
package com.jaldeza.cqcom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class BalanceHistoryModel_MembersInjector
    implements MembersInjector<BalanceHistoryModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BalanceHistoryModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BalanceHistoryModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BalanceHistoryModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BalanceHistoryModel instance) {
    // Both providers are asked on every call; which objects come back depends on how each provider
    // is scoped.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, with no validation of the Gson argument.
   */
  public static void injectMGson(BalanceHistoryModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      BalanceHistoryModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
