/*
 * Fills MyOrderDetailPresenter's three field dependencies from Dagger providers. injectMembers
 * pulls one value from each provider per call and writes the error handler, then the application,
 * then the app manager. The static inject methods perform the same single-field writes, and
 * MyOrderDetailPresenter_Factory calls them right after constructing the presenter. Each write
 * reaches the presenter's field directly.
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
public final class MyOrderDetailPresenter_MembersInjector implements MembersInjector<MyOrderDetailPresenter> {
  // Provider references are kept so that each injection reads current values instead of ones fixed
  // at construction.
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MyOrderDetailPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  // Wraps the providers only; no provider is read until injectMembers is called.
  public static MembersInjector<MyOrderDetailPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MyOrderDetailPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  // Overwrites all three fields each time, so calling it after onDestroy repopulates the
  // references that onDestroy cleared.
  @Override
  public void injectMembers(MyOrderDetailPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(MyOrderDetailPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  // The application written here is what onError passes to ToastUtil.show.
  public static void injectMApplication(MyOrderDetailPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(MyOrderDetailPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
