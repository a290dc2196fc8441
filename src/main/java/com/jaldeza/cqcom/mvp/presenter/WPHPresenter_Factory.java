/*
 * Creates WPHPresenter objects on request. get() calls the constructor with one model and one view
 * from their providers, then sets the error handler, application and app manager through the
 * static setters of WPHPresenter_MembersInjector. The five providers are stored as they are, so
 * every get() returns a new presenter and reads each provider once.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jaldeza.cqcom.mvp.contract.WPHContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WPHPresenter_Factory implements Factory<WPHPresenter> {
  private final Provider<WPHContract.Model> modelProvider;

  private final Provider<WPHContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public WPHPresenter_Factory(
      Provider<WPHContract.Model> modelProvider,
      Provider<WPHContract.View> rootViewProvider,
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
  public WPHPresenter get() {
    // Construction needs only the model and view. The remaining three fields are filled afterwards
    // in a fixed order, and the presenter is returned only once all three are set.
    WPHPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    WPHPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    WPHPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    WPHPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static WPHPresenter_Factory create(
      Provider<WPHContract.Model> modelProvider,
      Provider<WPHContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Static shortcut for the constructor that stores the providers without reading any of them.
    return new WPHPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  /**
   * Builds a presenter without field injection, so its error handler, application and app manager
   * remain null until assigned.
   */
  public static WPHPresenter newInstance(WPHContract.Model model, WPHContract.View rootView) {
    return new WPHPresenter(model, rootView);
  }
}
