/*
 * Builds ConsultPresenter objects for Dagger in two stages. get first takes a Model and a View
 * from their providers and passes them to the constructor. It then fills the three field-injected
 * dependencies through the static setters of ConsultPresenter_MembersInjector. The setters must
 * run after construction because they write into a live instance. Each get call asks every
 * provider again, so whether two presenters share collaborators depends on how those providers are
 * scoped, not on this class.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jaldeza.cqcom.mvp.contract.ConsultContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds one provider per dependency, constructor dependencies first and then field dependencies;
 * all are final and set once.
 */
public final class ConsultPresenter_Factory implements Factory<ConsultPresenter> {
  private final Provider<ConsultContract.Model> modelProvider;

  private final Provider<ConsultContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ConsultPresenter_Factory(
      Provider<ConsultContract.Model> modelProvider,
      Provider<ConsultContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public ConsultPresenter get() {
    // Model and view go through the constructor; the other three values are set afterwards as
    // fields, in the order error handler, application, app manager.
    ConsultPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    ConsultPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ConsultPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ConsultPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is resolved until get runs, so a failing provider surfaces
   * on the first get, not here.
   */
  public static ConsultPresenter_Factory create(
      Provider<ConsultContract.Model> modelProvider,
      Provider<ConsultContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ConsultPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Performs constructor injection only; a presenter made this way keeps mErrorHandler,
   * mApplication and mAppManager unset until they are injected separately.
   */
  public static ConsultPresenter newInstance(ConsultContract.Model model, ConsultContract.View rootView) {
    return new ConsultPresenter(model, rootView);
  }
}
