/*
 * Builds XianShangDianPresenter objects for the Dagger graph. get() takes a model and a view from
 * their providers, constructs the presenter, and then assigns the error handler, application and
 * app manager through XianShangDianPresenter_MembersInjector's static setters. Every get() call
 * reads all five providers again, so any object sharing comes from the provider bindings, not from
 * this factory. The static create() wraps the providers, and newInstance() builds a presenter with
 * constructor arguments only.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jaldeza.cqcom.mvp.contract.XianShangDianContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class XianShangDianPresenter_Factory implements Factory<XianShangDianPresenter> {
  private final Provider<XianShangDianContract.Model> modelProvider;

  private final Provider<XianShangDianContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public XianShangDianPresenter_Factory(Provider<XianShangDianContract.Model> modelProvider, Provider<XianShangDianContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public XianShangDianPresenter get() {
    // The instance must exist before its fields can be assigned, so construction comes first and
    // the field setters follow.
    XianShangDianPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Field assignment follows the injector's order: error handler, application, app manager; the
    // presenter reads the error handler each time it subscribes to a request.
    XianShangDianPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    XianShangDianPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    XianShangDianPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static XianShangDianPresenter_Factory create(Provider<XianShangDianContract.Model> modelProvider, Provider<XianShangDianContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    return new XianShangDianPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Sets no injected fields; any caller that uses this instead of get() has to assign them itself
   * before making a request.
   */
  public static XianShangDianPresenter newInstance(XianShangDianContract.Model model, XianShangDianContract.View rootView) {
    return new XianShangDianPresenter(model, rootView);
  }
}
