/*
 * Writes the Gson and Application fields of a SearchTypeModel. injectMembers takes the values from
 * the stored providers, while the static injectMGson and injectMApplication take caller-supplied
 * values. Direct field assignment works only because those fields are package-private and this
 * class shares the model's package.
 */
package com.jaldeza.cqcom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchTypeModel_MembersInjector implements MembersInjector<SearchTypeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchTypeModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SearchTypeModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SearchTypeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SearchTypeModel instance) {
    // Gson is set before Application, and neither setter checks for null, so whatever a provider
    // returns is stored as is.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SearchTypeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SearchTypeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
