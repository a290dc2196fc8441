/*
 * Assigns the three field-injected dependencies of a PerformanceManagementPresenter that has
 * already been constructed. injectMembers pulls one value from each provider and passes it to the
 * matching static setter. PerformanceManagementPresenter_Factory.get() calls those setters
 * directly after construction. onDestroy in the presenter nulls the same three fields, so once a
 * presenter is destroyed it does not hold on to what this class assigned.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PerformanceManagementPresenter_MembersInjector
    implements MembersInjector<PerformanceManagementPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PerformanceManagementPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<PerformanceManagementPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PerformanceManagementPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Each call reads the providers again, so a second injection may assign different objects when a
   * provider is unscoped.
   */
  @Override
  public void injectMembers(PerformanceManagementPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Direct assignment with no check; passing null leaves the field null.
   */
  public static void injectMErrorHandler(
      PerformanceManagementPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(
      PerformanceManagementPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(
      PerformanceManagementPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
