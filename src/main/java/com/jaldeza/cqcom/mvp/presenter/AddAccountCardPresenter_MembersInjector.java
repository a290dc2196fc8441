/*
 * Injects the error handler, application and app manager into an existing AddAccountCardPresenter.
 * injectMembers asks each provider once and hands the result to the matching static setter. The
 * factory uses those setters directly after building a presenter. onDestroy later sets the same
 * fields back to null.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddAccountCardPresenter_MembersInjector
    implements MembersInjector<AddAccountCardPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AddAccountCardPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<AddAccountCardPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AddAccountCardPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(AddAccountCardPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Assigns the field directly. Injecting again after onDestroy would restore a reference that
   * onDestroy had cleared.
   */
  public static void injectMErrorHandler(
      AddAccountCardPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  /**
   * Same direct field write as above, here for the application.
   */
  public static void injectMApplication(AddAccountCardPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(AddAccountCardPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
