/*
 * Fills the three injected fields of a BalanceDetailPresenter (error handler, application and app
 * manager) from providers. injectMembers sets all three in one call. The static inject methods set
 * one field each, and BalanceDetailPresenter_Factory uses them right after construction. The
 * providers are held from construction and queried on every injectMembers call.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("ALL")
public final class BalanceDetailPresenter_MembersInjector
    implements MembersInjector<BalanceDetailPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public BalanceDetailPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<BalanceDetailPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new BalanceDetailPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Writes fields directly, relying on them being reachable from this package; no null check is
   * made on the instance or on the provided values.
   */
  @Override
  public void injectMembers(BalanceDetailPresenter instance) {
    instance.mErrorHandler = mErrorHandlerProvider.get();
    instance.mApplication = mApplicationProvider.get();
    instance.mAppManager = mAppManagerProvider.get();
  }

  /**
   * Static so a caller holding a value can set this single field without building an injector.
   */
  public static void injectMErrorHandler(
      BalanceDetailPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(
      BalanceDetailPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(
      BalanceDetailPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
