/*
 * Creates MaySelectAddressModel instances for Dagger. get() constructs the model with the
 * repository manager and then sets Gson and Application through the static setters of
 * MaySelectAddressModel_MembersInjector. create stores the three providers in a new factory, and
 * newInstance performs only the constructor call, without any field injection.
 */
package com.jaldeza.cqcom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MaySelectAddressModel_Factory implements Factory<MaySelectAddressModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MaySelectAddressModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MaySelectAddressModel get() {
    // Field injection can only follow construction, because the setters write to this object. Each
    // get() yields a separate model, since newInstance always calls the constructor, and it
    // queries the repository manager, Gson and Application providers once each, in that order.
    MaySelectAddressModel instance = newInstance(repositoryManagerProvider.get());
    MaySelectAddressModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MaySelectAddressModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MaySelectAddressModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MaySelectAddressModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MaySelectAddressModel newInstance(IRepositoryManager repositoryManager) {
    return new MaySelectAddressModel(repositoryManager);
  }
}
