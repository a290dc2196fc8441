/*
 * Builds ChildOrderModel objects. get constructs the model with the repository manager from its
 * provider, then sets the Gson and Application fields through ChildOrderModel_MembersInjector's
 * static setters. Every get call makes a new model and asks all three providers again, so
 * fragment-level sharing has to come from whatever wraps this factory.
 */
package com.jaldeza.cqcom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChildOrderModel_Factory implements Factory<ChildOrderModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChildOrderModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ChildOrderModel get() {
    // The constructor runs first because the setters need an object to write to; the two fields
    // stay null until the following lines run.
    ChildOrderModel instance = newInstance(repositoryManagerProvider.get());
    ChildOrderModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ChildOrderModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  // Holds the providers without asking them for anything.
  public static ChildOrderModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChildOrderModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Returns a model whose Gson and Application fields are still unset; callers relying on this
  // alone must set them.
  public static ChildOrderModel newInstance(IRepositoryManager repositoryManager) {
    return new ChildOrderModel(repositoryManager);
  }
}
