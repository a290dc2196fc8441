/*
 * Fills the two injectable fields of a CommentModel, mGson and mApplication, from the providers
 * held since construction. injectMembers pulls one value from each provider and hands it to the
 * matching static setter, which other code can also call on an instance it has already built.
 */
package com.jaldeza.cqcom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentModel_MembersInjector implements MembersInjector<CommentModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public CommentModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CommentModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CommentModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CommentModel instance) {
    // Each call asks the providers again, so whether models share one Gson depends on the
    // provider.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CommentModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CommentModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
