/*
 * Sets the three field-injected dependencies of an SBPresenter: the RxErrorHandler, the
 * Application and the AppManager. Dagger supplies one provider for each. injectMembers asks each
 * provider for a value in that fixed order and writes it straight into the presenter's
 * package-visible field. The static inject methods perform the same single assignments, so a
 * factory can set the fields on a presenter it has just built without holding an injector
 * instance.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SBPresenter_MembersInjector implements MembersInjector<SBPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Keeps the providers rather than their values, so each injectMembers call fetches fresh values
   * from them.
   */
  public SBPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<SBPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SBPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(SBPresenter instance) {
    // Nothing here stores the fetched values; whether repeated calls share objects depends only on
    // what each provider returns.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Writes the field directly, which works only because SBPresenter declares these fields
   * non-private in this same package.
   */
  public static void injectMErrorHandler(SBPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(SBPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(SBPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
