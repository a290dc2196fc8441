/*
 * Builds a new XianXiaDianSecondPresenter on every get call. It takes the model and view from
 * their providers and runs the constructor through newInstance. It then fills the error handler,
 * application and app manager fields through XianXiaDianSecondPresenter_MembersInjector's static
 * setters. create and the constructor just keep the five providers.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jaldeza.cqcom.mvp.contract.XianXiaDianSecondContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class XianXiaDianSecondPresenter_Factory implements Factory<XianXiaDianSecondPresenter> {
  // Supplies the model; get reads it once for each presenter it builds.
  private final Provider<XianXiaDianSecondContract.Model> modelProvider;

  private final Provider<XianXiaDianSecondContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public XianXiaDianSecondPresenter_Factory(
      Provider<XianXiaDianSecondContract.Model> modelProvider,
      Provider<XianXiaDianSecondContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public XianXiaDianSecondPresenter get() {
    // The constructor only accepts model and view, so the other three fields are set after it
    // returns and are null until then.
    XianXiaDianSecondPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    XianXiaDianSecondPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    XianXiaDianSecondPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    XianXiaDianSecondPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  // Gives the same result as the constructor, as a static entry point for wiring code.
  public static XianXiaDianSecondPresenter_Factory create(
      Provider<XianXiaDianSecondContract.Model> modelProvider,
      Provider<XianXiaDianSecondContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new XianXiaDianSecondPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  // Uses no provider and no setter, so the result keeps null mErrorHandler, mApplication and
  // mAppManager unless the caller assigns them.
  public static XianXiaDianSecondPresenter newInstance(XianXiaDianSecondContract.Model model,
      XianXiaDianSecondContract.View rootView) {
    return new XianXiaDianSecondPresenter(model, rootView);
  }
}
