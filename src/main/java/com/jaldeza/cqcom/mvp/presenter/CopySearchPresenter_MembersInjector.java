/*
 * Sets the three package-private @Inject fields on an existing CopySearchPresenter. injectMembers
 * reads each provider once per call and forwards the value to a matching static setter.
 * CopySearchPresenter_Factory reuses those setters right after it constructs a presenter, so both
 * paths assign the fields identically. Access works because this class is in the same package as
 * the presenter.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CopySearchPresenter_MembersInjector implements MembersInjector<CopySearchPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CopySearchPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Stores providers only; the first provider call happens inside injectMembers.
   */
  public static MembersInjector<CopySearchPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CopySearchPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(CopySearchPresenter instance) {
    // Calling this again re-reads every provider and overwrites the current field values.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Direct assignment with no null check; passing null leaves the field null.
   */
  public static void injectMErrorHandler(CopySearchPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(CopySearchPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(CopySearchPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
