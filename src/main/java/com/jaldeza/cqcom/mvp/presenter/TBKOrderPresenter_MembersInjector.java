/*
 * Fills the three injected fields of a TBKOrderPresenter that already exists, taking one value
 * from each stored provider. injectMembers is the entry point for a whole instance and calls the
 * three static setters in a fixed order: error handler, application, app manager. The static
 * setters can also be called alone with values the caller already has.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TBKOrderPresenter_MembersInjector implements MembersInjector<TBKOrderPresenter> {
  /**
   * The provider itself is kept rather than its value, so every injectMembers call asks it again
   * through get().
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public TBKOrderPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Static form of the constructor that returns the injector typed as Dagger's MembersInjector
   * interface.
   */
  public static MembersInjector<TBKOrderPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new TBKOrderPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(TBKOrderPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Writes the presenter field directly, so that field must not be private and must be reachable
   * from this package; a null argument is stored as is.
   */
  public static void injectMErrorHandler(
      TBKOrderPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(TBKOrderPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(TBKOrderPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
