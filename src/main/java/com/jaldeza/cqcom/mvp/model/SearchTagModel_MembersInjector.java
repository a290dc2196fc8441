/*
 * Sets the two field-injected members of a SearchTagModel. Values come either from the stored
 * providers, through injectMembers, or from arguments passed to the static helpers that the
 * factory calls. Writing the package-private fields directly works only because this class sits in
 * the same package as the model.
 */
package com.jaldeza.cqcom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchTagModel_MembersInjector implements MembersInjector<SearchTagModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchTagModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SearchTagModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SearchTagModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SearchTagModel instance) {
    // Each call asks the providers again, so a reused injector may hand different instances to
    // different models if the providers are unscoped.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SearchTagModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SearchTagModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
