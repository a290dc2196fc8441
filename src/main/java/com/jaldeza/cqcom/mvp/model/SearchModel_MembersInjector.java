/*
 * Fills the two injected fields of a SearchModel that is already built. injectMembers reads values
 * from its own providers. The static injectMGson and injectMApplication take given values, and
 * SearchModel_Factory.get calls them.
 */
package com.jaldeza.cqcom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchModel_MembersInjector implements MembersInjector<SearchModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SearchModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SearchModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * This assigns the model's fields directly, which works only from inside the model's package
   * because the fields have no access modifier.
   */
  @Override
  public void injectMembers(SearchModel instance) {
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static void injectMGson(SearchModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Changes mApplication only, leaving mGson as it was.
   */
  public static void injectMApplication(
      SearchModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
