/*
 * Writes the Gson and Application dependencies into an already created SuperSearchModel, using the
 * two stored providers on every injectMembers call.
 */
package com.jaldeza.cqcom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SuperSearchModel_MembersInjector implements MembersInjector<SuperSearchModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SuperSearchModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SuperSearchModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SuperSearchModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is set before Application, and each value is fetched from its provider right when it is
   * written.
   */
  @Override
  public void injectMembers(SuperSearchModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * These static setters are also what SuperSearchModel_Factory calls, so changing a field's name
   * or visibility in the model affects both classes.
   */
  public static void injectMGson(SuperSearchModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SuperSearchModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
