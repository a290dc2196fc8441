/*
 * Sets the error handler, application and app manager on an existing IndexJDPresenter from three
 * stored providers. injectMembers reads each provider once and delegates to the static setters,
 * which the factory calls as well. Those setters assign package-private fields, so this class must
 * share the presenter's package.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IndexJDPresenter_MembersInjector implements MembersInjector<IndexJDPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public IndexJDPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<IndexJDPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new IndexJDPresenter_MembersInjector(mErrorHandlerProvider,
                                         mApplicationProvider,
                                         mAppManagerProvider);
  }

  /**
   * Overwrites all three fields on each call, reading every provider again.
   */
  @Override
  public void injectMembers(IndexJDPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Static so the factory can inject without building an injector object; it writes the
   * package-private field directly, with no null check.
   */
  public static void injectMErrorHandler(IndexJDPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(IndexJDPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(IndexJDPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
