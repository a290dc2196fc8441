/*
 * Sets the Gson and Application fields on an AliPayModel that already exists, taking each value
 * from its own javax Provider. injectMembers asks both providers and hands the values to the two
 * static setters, and a factory can also call those setters directly.
 */
package com.jaldeza.cqcom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class AliPayModel_MembersInjector implements MembersInjector<AliPayModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AliPayModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AliPayModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AliPayModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AliPayModel instance) {
    // Each call asks the provider again, so whether every model gets the same Gson depends on how
    // that provider is scoped.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain field write with no null check; passing null leaves the field null.
   */
  public static void injectMGson(AliPayModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      AliPayModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
