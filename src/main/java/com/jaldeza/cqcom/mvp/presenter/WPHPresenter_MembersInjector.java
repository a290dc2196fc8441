/*
 * Assigns a WPHPresenter's error handler, application and app manager. injectMembers takes one
 * value from each stored provider and passes it to the matching static setter, always in the order
 * error handler, application, app manager. WPHPresenter_Factory calls the same static setters
 * right after construction.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WPHPresenter_MembersInjector implements MembersInjector<WPHPresenter> {
  /**
   * Kept as a provider, so each injectMembers call fetches a fresh get() result.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public WPHPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<WPHPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new WPHPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(WPHPresenter instance) {
    // Providers are read in sequence. If one throws, the earlier fields remain assigned and the
    // later ones are not touched.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(
      WPHPresenter instance, RxErrorHandler mErrorHandler) {
    // Direct assignment that relies on the presenter field being non-private in this package; null
    // is stored without a check.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(
      WPHPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(
      WPHPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
