/*
 * Fills the three injected fields of an existing WphfPresenter. injectMembers takes one value from
 * each stored provider and passes it to a static setter, which assigns the package-visible field.
 * WphfPresenter_Factory.get() reuses the same setters right after construction. Either path writes
 * the error handler, then the application, then the app manager.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WphfPresenter_MembersInjector implements MembersInjector<WphfPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public WphfPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<WphfPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new WphfPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Each call asks every provider again, so the providers' scoping decides whether objects are
   * shared between injections.
   */
  @Override
  public void injectMembers(WphfPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(WphfPresenter instance, RxErrorHandler mErrorHandler) {
    // Assigns the field directly, which works because the field is package-visible and this class
    // is in the same package.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(WphfPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(WphfPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
