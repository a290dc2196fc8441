/*
 * Sets the mGson and mApplication fields of an OrderSureModel. injectMembers pulls both values
 * from the stored providers, while the static setters take them as arguments;
 * OrderSureModel_Factory calls the static setters after building the model.
 */
package com.jaldeza.cqcom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderSureModel_MembersInjector implements MembersInjector<OrderSureModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OrderSureModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OrderSureModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new OrderSureModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(OrderSureModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field assignment works only because this class is in the same package as
   * OrderSureModel, whose injected fields have no access modifier.
   */
  public static void injectMGson(OrderSureModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(OrderSureModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
