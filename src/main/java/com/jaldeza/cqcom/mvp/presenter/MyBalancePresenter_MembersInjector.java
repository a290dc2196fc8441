/*
 * Assigns MyBalancePresenter's three field dependencies from Dagger providers. injectMembers reads
 * each provider once per call and writes the error handler, then the application, then the app
 * manager. The static inject methods do the same single writes and are the ones
 * MyBalancePresenter_Factory calls right after the constructor. The writes reach the presenter's
 * fields directly, which needs them to be non-private and in this package.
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
public final class MyBalancePresenter_MembersInjector implements MembersInjector<MyBalancePresenter> {
  // Each provider is kept rather than a value, so repeated injectMembers calls may assign
  // different objects if the provider hands out new ones.
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MyBalancePresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  // Only wraps the providers; nothing is read until injectMembers runs.
  public static MembersInjector<MyBalancePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MyBalancePresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  // Reassigns all three fields on every call, replacing any earlier values, including ones nulled
  // by onDestroy.
  @Override
  public void injectMembers(MyBalancePresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  // No null check; a null here makes the presenter's ErrorHandleSubscriber start with a null
  // handler.
  public static void injectMErrorHandler(MyBalancePresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(MyBalancePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(MyBalancePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
