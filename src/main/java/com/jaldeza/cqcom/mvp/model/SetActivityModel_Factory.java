/*
 * Produces SetActivityModel instances for Dagger in two steps: newInstance runs the constructor
 * with the manager from its provider, then the members injector's static setters assign Gson and
 * Application. The providers are stored once in the constructor and consulted on each get call, so
 * this factory adds no caching of its own. create is the static way to build the factory.
 */
package com.jaldeza.cqcom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetActivityModel_Factory implements Factory<SetActivityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SetActivityModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SetActivityModel get() {
    // If the model were returned before the two setters ran, its Gson and Application fields would
    // still be null.
    SetActivityModel instance = newInstance(repositoryManagerProvider.get());
    SetActivityModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SetActivityModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SetActivityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SetActivityModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static SetActivityModel newInstance(IRepositoryManager repositoryManager) {
    return new SetActivityModel(repositoryManager);
  }
}
