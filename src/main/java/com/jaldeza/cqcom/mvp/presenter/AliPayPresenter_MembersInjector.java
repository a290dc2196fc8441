/*
 * Sets the three injected fields of an AliPayPresenter (error handler, application and app
 * manager) from providers. injectMembers fills all three at once. The static inject methods each
 * fill one field with a value the caller already holds. The providers are kept from construction
 * and queried again on every injectMembers call, so each call stores whatever the providers return
 * at that moment.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("ALL")
public final class AliPayPresenter_MembersInjector implements MembersInjector<AliPayPresenter> {
  /**
   * Held for the injector's whole life and read only inside injectMembers.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AliPayPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<AliPayPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AliPayPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Writes the fields directly, so this depends on the presenter's fields being reachable from
   * this package; no null check is made on the instance or on the values the providers return.
   */
  @Override
  public void injectMembers(AliPayPresenter instance) {
    instance.mErrorHandler = mErrorHandlerProvider.get();
    instance.mApplication = mApplicationProvider.get();
    instance.mAppManager = mAppManagerProvider.get();
  }

  /**
   * Lets a factory set one field from a value it has already fetched, without needing a provider
   * or an injector instance.
   */
  public static void injectMErrorHandler(
      AliPayPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(
      AliPayPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(
      AliPayPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
