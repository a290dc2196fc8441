/*
 * Builds a new XianXiaDianPresenter on every get call. It pulls the model and view from their
 * providers and constructs the presenter through newInstance. It then sets the error handler,
 * application and app manager fields through XianXiaDianPresenter_MembersInjector's static
 * setters. create and the constructor only store the five providers.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jaldeza.cqcom.mvp.contract.XianXiaDianContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class XianXiaDianPresenter_Factory implements Factory<XianXiaDianPresenter> {
  private final Provider<XianXiaDianContract.Model> modelProvider;

  private final Provider<XianXiaDianContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public XianXiaDianPresenter_Factory(Provider<XianXiaDianContract.Model> modelProvider,
      Provider<XianXiaDianContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public XianXiaDianPresenter get() {
    // Construction comes first because the constructor takes only model and view. The three
    // injected fields stay null until the setters below run.
    XianXiaDianPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    XianXiaDianPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    XianXiaDianPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    XianXiaDianPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  // Does the same as the constructor, giving wiring code a static entry point.
  public static XianXiaDianPresenter_Factory create(
      Provider<XianXiaDianContract.Model> modelProvider,
      Provider<XianXiaDianContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new XianXiaDianPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  // Skips every provider and field setter, so an instance made here keeps null mErrorHandler,
  // mApplication and mAppManager unless the caller sets them.
  public static XianXiaDianPresenter newInstance(XianXiaDianContract.Model model,
      XianXiaDianContract.View rootView) {
    return new XianXiaDianPresenter(model, rootView);
  }
}
