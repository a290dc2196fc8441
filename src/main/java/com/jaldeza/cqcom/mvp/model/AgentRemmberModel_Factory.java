/*
 * Produces AgentRemmberModel instances for Dagger. get first constructs the model with the
 * repository manager, then applies AgentRemmberModel_MembersInjector's static helpers to set the
 * Gson and then the Application field. Code in the constructor therefore cannot see those fields
 * yet. The three providers are queried again on every get call, and each call returns a separate
 * model.
 */
package com.jaldeza.cqcom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgentRemmberModel_Factory implements Factory<AgentRemmberModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AgentRemmberModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AgentRemmberModel get() {
    // Construction must come first because the injector helpers assign fields on this exact
    // instance.
    AgentRemmberModel instance = newInstance(repositoryManagerProvider.get());
    AgentRemmberModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AgentRemmberModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AgentRemmberModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AgentRemmberModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Proxies {@link AgentRemmberModel#AgentRemmberModel(IRepositoryManager)}.
   */
  public static AgentRemmberModel newInstance(IRepositoryManager repositoryManager) {
    return new AgentRemmberModel(repositoryManager);
  }
}
