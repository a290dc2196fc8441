/*
 * Assigns the Gson and Application fields of an existing AgentRemmberModel. injectMembers pulls
 * one value from each provider and passes it to a static helper that writes the package-private
 * field directly. That direct write is only possible from the model's own package. The factory
 * calls the same helpers after constructing the model.
 */
package com.jaldeza.cqcom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AgentRemmberModel_MembersInjector implements MembersInjector<AgentRemmberModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AgentRemmberModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AgentRemmberModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AgentRemmberModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AgentRemmberModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AgentRemmberModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      AgentRemmberModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
