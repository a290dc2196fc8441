/*
 * Fills a SearchTypePresenter's RxErrorHandler, Application and AppManager fields from three
 * providers kept since construction. injectMembers reads each provider once, in a fixed order, and
 * passes the values to static setters. SearchTypePresenter_Factory calls those setters as well,
 * right after it calls the presenter's constructor.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchTypePresenter_MembersInjector implements MembersInjector<SearchTypePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SearchTypePresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<SearchTypePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SearchTypePresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Calls the setters in the order error handler, Application, AppManager, taking one new value
   * from each provider per call.
   */
  @Override
  public void injectMembers(SearchTypePresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Assigns the package-visible field directly, with no null check; it is static so the factory
   * can call it on an instance it has just built.
   */
  public static void injectMErrorHandler(
      SearchTypePresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(SearchTypePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(SearchTypePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
