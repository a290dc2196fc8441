/*
 * Fills the two field-injected members of an existing XianXiaDianModel: its Gson and its
 * Application. injectMembers draws one value from each provider and passes it to the static
 * setters, which the model's factory can also call on its own. The setters write the fields
 * directly, so those fields cannot be private.
 */
package com.jaldeza.cqcom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class XianXiaDianModel_MembersInjector implements MembersInjector<XianXiaDianModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public XianXiaDianModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<XianXiaDianModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new XianXiaDianModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(XianXiaDianModel instance) {
    // Each call asks the providers anew, so whether two models share an instance depends on how
    // each provider is scoped.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(XianXiaDianModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(XianXiaDianModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
