/*
 * Builds WphotherPresenter objects on request. It stores providers for the model, view, error
 * handler, application and app manager. On each get() it constructs a presenter from a fresh model
 * and view. It then writes the other three fields with the static setters of
 * WphotherPresenter_MembersInjector. Construction must come before those writes, because the
 * setters assign fields on an existing instance. create() wraps the constructor, and newInstance()
 * constructs without injecting the fields.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jaldeza.cqcom.mvp.contract.WphotherContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WphotherPresenter_Factory implements Factory<WphotherPresenter> {
  private final Provider<WphotherContract.Model> modelProvider;

  private final Provider<WphotherContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public WphotherPresenter_Factory(
      Provider<WphotherContract.Model> modelProvider,
      Provider<WphotherContract.View> rootViewProvider,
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
  public WphotherPresenter get() {
    // Model and view are fetched before any field is touched, so if a provider throws, no partly
    // filled presenter escapes.
    WphotherPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Field injection after construction means the WphotherPresenter constructor cannot use these
    // three fields.
    WphotherPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    WphotherPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    WphotherPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static WphotherPresenter_Factory create(
      Provider<WphotherContract.Model> modelProvider,
      Provider<WphotherContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new WphotherPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Does not fill mErrorHandler, mApplication or mAppManager, so a direct caller must inject them
   * separately.
   */
  public static WphotherPresenter newInstance(WphotherContract.Model model,
      WphotherContract.View rootView) {
    return new WphotherPresenter(model, rootView);
  }
}
