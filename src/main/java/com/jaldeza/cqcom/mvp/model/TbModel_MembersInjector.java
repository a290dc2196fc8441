/*
 * Fills the Gson and Application fields of an existing TbModel from the two stored providers.
 */
package com.jaldeza.cqcom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TbModel_MembersInjector implements MembersInjector<TbModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TbModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TbModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TbModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Both providers are queried on every call, so injecting one model again may replace its current
   * dependencies.
   */
  @Override
  public void injectMembers(TbModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Public static setters that TbModel_Factory also uses, which depends on TbModel's fields
   * staying package-visible.
   */
  public static void injectMGson(TbModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TbModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
