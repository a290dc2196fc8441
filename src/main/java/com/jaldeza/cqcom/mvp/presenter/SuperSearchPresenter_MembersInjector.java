/*
 * Fills the three @Inject fields of an existing SuperSearchPresenter. injectMembers reads each of
 * its providers once per call and passes the values to static setters. Those setters are also what
 * SuperSearchPresenter_Factory calls right after construction, so both paths write the fields in
 * the same way.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("NullableProblems")
public final class SuperSearchPresenter_MembersInjector implements MembersInjector<SuperSearchPresenter> {
  /**
   * Read anew on every injectMembers call, not cached here.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SuperSearchPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<SuperSearchPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SuperSearchPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(SuperSearchPresenter instance) {
    // The order of the three writes does not matter, because each sets a different field.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Assigns the package-private presenter field directly, with no check of the value.
   */
  public static void injectMErrorHandler(
      SuperSearchPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(SuperSearchPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(SuperSearchPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
