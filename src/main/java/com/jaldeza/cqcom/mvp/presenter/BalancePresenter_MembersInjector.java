/*
 * Sets the three @Inject fields of a BalancePresenter that already exists. injectMembers takes one
 * value from each provider and passes it to a static setter. The factory calls those same setters
 * directly, so both paths assign the same fields in the same order. The setters write
 * package-private fields, which is why this class lives in the presenter's package.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BalancePresenter_MembersInjector implements MembersInjector<BalancePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public BalancePresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Only stores the providers; no value is requested until injectMembers runs.
   */
  public static MembersInjector<BalancePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new BalancePresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(BalancePresenter instance) {
    // Each provider is queried once per call, so injecting twice can assign different objects if a
    // provider hands out new ones.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(
      BalancePresenter instance, RxErrorHandler mErrorHandler) {
    // Assigns without a null check; a null here leaves later subscribers in getData with a null
    // error handler.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(BalancePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(BalancePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
