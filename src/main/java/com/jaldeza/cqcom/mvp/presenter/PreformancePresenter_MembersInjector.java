/*
 * Fills the error handler, application and app manager fields of a PreformancePresenter that has
 * already been constructed. injectMembers fetches one value from each stored provider and passes
 * it to the matching static setter, which assigns the field directly.
 * PreformancePresenter_Factory.get() uses the same static setters after construction, so both
 * injection paths set the fields in one fixed order.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PreformancePresenter_MembersInjector implements MembersInjector<PreformancePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PreformancePresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<PreformancePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PreformancePresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(PreformancePresenter instance) {
    // The providers are queried on every call. A second injection overwrites the fields with
    // whatever the providers now return.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(PreformancePresenter instance,
      RxErrorHandler mErrorHandler) {
    // Direct assignment with no null check; a null argument leaves the field null.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(PreformancePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(PreformancePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
