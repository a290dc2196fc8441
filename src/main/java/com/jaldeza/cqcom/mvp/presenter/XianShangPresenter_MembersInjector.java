/*
 * Writes the injected fields of a XianShangPresenter that already exists. injectMembers draws one
 * value from each of the three providers and passes it to the matching static setter, in the order
 * handler, application, manager. XianShangPresenter_Factory uses the static setters directly.
 * Values are stored unchanged, nulls included.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class XianShangPresenter_MembersInjector implements MembersInjector<XianShangPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public XianShangPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<XianShangPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new XianShangPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  // Does not create a presenter; it fills fields on the instance passed in and fetches fresh
  // provider values on every call.
  @Override
  public void injectMembers(XianShangPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  // Direct assignment to a package-private field; this relies on sharing the presenter's package.
  public static void injectMErrorHandler(XianShangPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(XianShangPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(XianShangPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
