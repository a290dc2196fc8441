/*
 * Fills the two field-injected members of an already built ShopShowImageModel, its Gson and its
 * Application, from Dagger providers.
 */
package com.jaldeza.cqcom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Keeps one provider per field, and each injectMembers call asks both providers again, so whether
 * the same Gson or Application comes back depends on how those providers are scoped.
 */
public final class ShopShowImageModel_MembersInjector implements MembersInjector<ShopShowImageModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShopShowImageModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ShopShowImageModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ShopShowImageModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ShopShowImageModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The static setters write straight into the model's package-visible fields, so a factory can
   * set them without first creating this injector.
   */
  public static void injectMGson(ShopShowImageModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ShopShowImageModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
