/*
 * Assigns the two field-injected members of a PerformanceManagementModel. injectMembers reads both
 * values from the stored providers, while the static setters accept explicit values and are what
 * PerformanceManagementModel_Factory calls after creating the model.
 */
package com.jaldeza.cqcom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PerformanceManagementModel_MembersInjector implements MembersInjector<PerformanceManagementModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PerformanceManagementModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PerformanceManagementModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PerformanceManagementModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PerformanceManagementModel instance) {
    // Gson is injected before Application. Calling this again on the same instance fetches new
    // values and overwrites both fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * A plain field write with no check, which is possible because the model's fields have package
   * access and this class shares its package.
   */
  public static void injectMGson(PerformanceManagementModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PerformanceManagementModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
