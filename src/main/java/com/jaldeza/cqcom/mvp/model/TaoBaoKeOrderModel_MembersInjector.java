/*
 * Writes the Gson and Application fields into an existing TaoBaoKeOrderModel, fetching both values
 * from the stored providers each time injectMembers runs.
 */
package com.jaldeza.cqcom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaoBaoKeOrderModel_MembersInjector implements MembersInjector<TaoBaoKeOrderModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TaoBaoKeOrderModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TaoBaoKeOrderModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TaoBaoKeOrderModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is written first and Application second, with each value taken from its provider right
   * when it is set.
   */
  @Override
  public void injectMembers(TaoBaoKeOrderModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Shared with TaoBaoKeOrderModel_Factory, so these direct field writes rely on the model's
   * fields staying package-visible.
   */
  public static void injectMGson(TaoBaoKeOrderModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TaoBaoKeOrderModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
