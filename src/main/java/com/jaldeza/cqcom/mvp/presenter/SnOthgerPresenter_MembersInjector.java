/*
 * Fills the three @Inject fields of an existing SnOthgerPresenter. injectMembers reads each
 * provider once per call and hands the values to the static setters. SnOthgerPresenter_Factory
 * calls those same setters directly after construction, so the write of each field lives in one
 * place.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("NullableProblems")
public final class SnOthgerPresenter_MembersInjector implements MembersInjector<SnOthgerPresenter> {
  /**
   * Each provider is read once per injectMembers call.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SnOthgerPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<SnOthgerPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SnOthgerPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(SnOthgerPresenter instance) {
    // The three writes are independent of one another, so their order has no effect on the result.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Writes the field directly, which works only because the presenter field is not private.
   */
  public static void injectMErrorHandler(
      SnOthgerPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(SnOthgerPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(SnOthgerPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
