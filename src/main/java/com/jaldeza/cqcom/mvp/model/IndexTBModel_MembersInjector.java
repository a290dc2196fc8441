/*
 * Field injector for IndexTBModel. It holds providers for Gson and Application and writes one
 * value from each into the model. The static setters are used both by injectMembers and by
 * IndexTBModel_Factory, so both paths fill the fields in the same way.
 */
package com.jaldeza.cqcom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IndexTBModel_MembersInjector implements MembersInjector<IndexTBModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Neither provider is checked for null here; a null provider causes a failure only when
   * injectMembers runs.
   */
  public IndexTBModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<IndexTBModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new IndexTBModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(IndexTBModel instance) {
    // Each call fetches a new value from each provider, with Gson first.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(IndexTBModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(IndexTBModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
