/*
 * Fills the three injected fields of a BalanceAccountPresenter (error handler, application and app
 * manager) from providers. injectMembers fills all of them in one call, while the static inject
 * methods each set one field and are what BalanceAccountPresenter_Factory uses after constructing
 * the presenter. The providers are kept from construction and are queried again on each
 * injectMembers call.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("ALL")
public final class BalanceAccountPresenter_MembersInjector
    implements MembersInjector<BalanceAccountPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public BalanceAccountPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<BalanceAccountPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new BalanceAccountPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Direct field writes depend on the presenter's fields being reachable from this package;
   * neither the instance nor the provided values are checked for null.
   */
  @Override
  public void injectMembers(BalanceAccountPresenter instance) {
    instance.mErrorHandler = mErrorHandlerProvider.get();
    instance.mApplication = mApplicationProvider.get();
    instance.mAppManager = mAppManagerProvider.get();
  }

  /**
   * Static so a factory can pass in a value it already fetched, without needing an injector
   * instance.
   */
  public static void injectMErrorHandler(
      BalanceAccountPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(
      BalanceAccountPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(
      BalanceAccountPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
