/*
 * Builds XianShangDianSearchPresenter objects for the Dagger graph. get() reads the model and the
 * view, passes them to the constructor, and then assigns the error handler, application and app
 * manager through XianShangDianSearchPresenter_MembersInjector's static setters. Every get() call
 * reads all five providers again, so how objects are shared is left to the provider bindings.
 * create() builds the factory from providers, and newInstance() returns a presenter whose injected
 * fields are not yet assigned.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jaldeza.cqcom.mvp.contract.XianShangDianSearchContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class XianShangDianSearchPresenter_Factory implements Factory<XianShangDianSearchPresenter> {
  private final Provider<XianShangDianSearchContract.Model> modelProvider;

  private final Provider<XianShangDianSearchContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public XianShangDianSearchPresenter_Factory(Provider<XianShangDianSearchContract.Model> modelProvider, Provider<XianShangDianSearchContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public XianShangDianSearchPresenter get() {
    // Constructor arguments come first because the three field setters act on an already built
    // instance.
    XianShangDianSearchPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Setters run in the same order as injectMembers; the presenter later reads the error handler
    // each time it creates a request subscriber.
    XianShangDianSearchPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    XianShangDianSearchPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    XianShangDianSearchPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none of them is read until get() is called.
   */
  public static XianShangDianSearchPresenter_Factory create(Provider<XianShangDianSearchContract.Model> modelProvider, Provider<XianShangDianSearchContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    return new XianShangDianSearchPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Skips field injection entirely; the caller must assign the three fields before the presenter
   * makes a request.
   */
  public static XianShangDianSearchPresenter newInstance(XianShangDianSearchContract.Model model, XianShangDianSearchContract.View rootView) {
    return new XianShangDianSearchPresenter(model, rootView);
  }
}
