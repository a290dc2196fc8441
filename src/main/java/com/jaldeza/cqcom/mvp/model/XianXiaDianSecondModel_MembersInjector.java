/*
 * Writes the Gson and Application into an XianXiaDianSecondModel that is already built. It can do
 * this as a whole through injectMembers, or one field at a time through the static setters, which
 * the model's factory calls right after construction.
 */
package com.jaldeza.cqcom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class XianXiaDianSecondModel_MembersInjector implements MembersInjector<XianXiaDianSecondModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public XianXiaDianSecondModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<XianXiaDianSecondModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new XianXiaDianSecondModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(XianXiaDianSecondModel instance) {
    // Neither field depends on the other, so the order of the two setters does not matter. Each
    // provider is asked again on every call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(XianXiaDianSecondModel instance, Gson mGson) {
    // Assigns the package-visible field directly, so a null argument is stored as it is.
    instance.mGson = mGson;
  }

  public static void injectMApplication(XianXiaDianSecondModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
