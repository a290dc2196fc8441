/*
 * Builds WphfPresenter objects on request. It stores providers for the model, view, error handler,
 * application and app manager. Each get() call first constructs a presenter from a fresh model and
 * view. It then fills the three remaining fields through the static setters of
 * WphfPresenter_MembersInjector. The order matters, because those setters need an existing
 * instance. create() wraps the constructor, and newInstance() constructs without filling the
 * fields.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jaldeza.cqcom.mvp.contract.WphfContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WphfPresenter_Factory implements Factory<WphfPresenter> {
  private final Provider<WphfContract.Model> modelProvider;

  private final Provider<WphfContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public WphfPresenter_Factory(
      Provider<WphfContract.Model> modelProvider,
      Provider<WphfContract.View> rootViewProvider,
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
  public WphfPresenter get() {
    // Model and view are fetched before any field write, so a failing provider leaves no partly
    // filled presenter behind.
    WphfPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Because these fields are set after construction, the WphfPresenter constructor must not
    // depend on them.
    WphfPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    WphfPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    WphfPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static WphfPresenter_Factory create(
      Provider<WphfContract.Model> modelProvider,
      Provider<WphfContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new WphfPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Leaves mErrorHandler, mApplication and mAppManager unset, so a caller using only this must
   * inject them itself.
   */
  public static WphfPresenter newInstance(WphfContract.Model model, WphfContract.View rootView) {
    return new WphfPresenter(model, rootView);
  }
}
