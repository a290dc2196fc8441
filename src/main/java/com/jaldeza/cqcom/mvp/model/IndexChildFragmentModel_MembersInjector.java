/*
 * Sets IndexChildFragmentModel's injected Gson and Application fields on an instance that is
 * already built. injectMembers pulls one value from each provider and passes it to the matching
 * static setter, which the model factory also calls directly. The setters write package-private
 * fields, which is why this class shares the model's package.
 */
package com.jaldeza.cqcom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class IndexChildFragmentModel_MembersInjector implements MembersInjector<IndexChildFragmentModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public IndexChildFragmentModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<IndexChildFragmentModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new IndexChildFragmentModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(IndexChildFragmentModel instance) {
    // Both fields are overwritten on every call, so injecting the same instance twice replaces the
    // earlier values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  @InjectedFieldSignature("com.jaldeza.cqcom.mvp.model.IndexChildFragmentModel.mGson")
  public static void injectMGson(IndexChildFragmentModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.jaldeza.cqcom.mvp.model.IndexChildFragmentModel.mApplication")
  public static void injectMApplication(IndexChildFragmentModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
