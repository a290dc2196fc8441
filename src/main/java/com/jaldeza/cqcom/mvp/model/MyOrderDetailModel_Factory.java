/*
 * Assembles a MyOrderDetailModel on each get call. The repository manager provider feeds the
 * constructor, then the Gson and Application providers feed MyOrderDetailModel_MembersInjector's
 * static setters. The providers are stored once and read on every call, so each call returns a new
 * model and any sharing is left to the surrounding scope. create wraps the constructor, and
 * newInstance constructs a model without injecting its fields.
 */
package com.jaldeza.cqcom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyOrderDetailModel_Factory implements Factory<MyOrderDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyOrderDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyOrderDetailModel get() {
    // The setters need an existing instance, so construction has to come before the two field
    // assignments.
    MyOrderDetailModel instance = newInstance(repositoryManagerProvider.get());
    MyOrderDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyOrderDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyOrderDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyOrderDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose Gson and Application are still null.
   */
  public static MyOrderDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new MyOrderDetailModel(repositoryManager);
  }
}
