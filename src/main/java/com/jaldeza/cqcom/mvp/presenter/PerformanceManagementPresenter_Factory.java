/*
 * Builds a PerformanceManagementPresenter for Dagger by calling its two-argument constructor with
 * the model and view, then assigning the error handler, application and app manager fields. The
 * field step uses the static setters of PerformanceManagementPresenter_MembersInjector, so the
 * factory and the injector share one assignment path. The factory holds providers, so each get()
 * returns a new presenter built from fresh pulls on all five providers. create() wraps the
 * providers, and newInstance() performs construction alone.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jaldeza.cqcom.mvp.contract.PerformanceManagementContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PerformanceManagementPresenter_Factory
    implements Factory<PerformanceManagementPresenter> {
  /**
   * The model and view providers feed the constructor; the remaining three feed the field setters.
   */
  private final Provider<PerformanceManagementContract.Model> modelProvider;

  private final Provider<PerformanceManagementContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PerformanceManagementPresenter_Factory(
      Provider<PerformanceManagementContract.Model> modelProvider,
      Provider<PerformanceManagementContract.View> rootViewProvider,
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
  public PerformanceManagementPresenter get() {
    // Field injection needs the constructed instance, so it follows construction. The presenter's
    // getData reads mErrorHandler and mApplication, so those fields must be set before getData is
    // called.
    PerformanceManagementPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    PerformanceManagementPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PerformanceManagementPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PerformanceManagementPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static PerformanceManagementPresenter_Factory create(
      Provider<PerformanceManagementContract.Model> modelProvider,
      Provider<PerformanceManagementContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PerformanceManagementPresenter_Factory(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * The presenter's constructor only calls super, so an instance made here alone has null
   * mErrorHandler, mApplication and mAppManager until the injector's setters run.
   */
  public static PerformanceManagementPresenter newInstance(
      PerformanceManagementContract.Model model, PerformanceManagementContract.View rootView) {
    return new PerformanceManagementPresenter(model, rootView);
  }
}
