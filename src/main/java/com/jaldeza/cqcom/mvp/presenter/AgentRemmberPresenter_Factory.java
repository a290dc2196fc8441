/*
 * Constructs AgentRemmberPresenter objects on request. get() reads the model and view from their
 * providers, creates the presenter through newInstance, and then fills the error handler,
 * application and app manager fields using the static methods of
 * AgentRemmberPresenter_MembersInjector. Provider lookups are deferred until get() is called and
 * repeated on each call, so every call yields a distinct presenter built from the providers'
 * current values.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jaldeza.cqcom.mvp.contract.AgentRemmberContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AgentRemmberPresenter_Factory implements Factory<AgentRemmberPresenter> {
  private final Provider<AgentRemmberContract.Model> modelProvider;

  private final Provider<AgentRemmberContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AgentRemmberPresenter_Factory(
      Provider<AgentRemmberContract.Model> modelProvider,
      Provider<AgentRemmberContract.View> rootViewProvider,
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
  public AgentRemmberPresenter get() {
    // Constructor injection covers only the model and view, and the three remaining dependencies
    // are assigned below.
    AgentRemmberPresenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    // The field setters run after the constructor returns, so the presenter cannot use these three
    // dependencies during construction.
    AgentRemmberPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AgentRemmberPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AgentRemmberPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static creation method taking the five providers in constructor order.
   */
  public static AgentRemmberPresenter_Factory create(
      Provider<AgentRemmberContract.Model> modelProvider,
      Provider<AgentRemmberContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AgentRemmberPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  /**
   * Plain construction without field injection, leaving the error handler, application and app
   * manager unset.
   */
  public static AgentRemmberPresenter newInstance(
      AgentRemmberContract.Model model, AgentRemmberContract.View rootView) {
    return new AgentRemmberPresenter(model, rootView);
  }
}
