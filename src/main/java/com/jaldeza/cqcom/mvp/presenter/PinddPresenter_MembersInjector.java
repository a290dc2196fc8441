/*
 * Fills the three field dependencies of a PinddPresenter that already exists. injectMembers takes
 * one value from each provider and hands it to the matching static setter, which assigns the
 * presenter's field directly. PinddPresenter_Factory.get() calls the same static setters right
 * after construction, so both paths write the same fields in the same order: error handler,
 * application, app manager.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PinddPresenter_MembersInjector implements MembersInjector<PinddPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PinddPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<PinddPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PinddPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(PinddPresenter instance) {
    // Every call queries each provider again. Injecting the same presenter twice replaces the
    // fields with whatever the providers return the second time.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Plain assignment with no null check, so passing null clears the field.
   */
  public static void injectMErrorHandler(PinddPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(PinddPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(PinddPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
