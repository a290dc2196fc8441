/*
 * Fills the three injected fields of an existing WithdrawalPresenter. injectMembers pulls one
 * value from each stored provider and passes it to the matching static setter, which assigns the
 * package-visible field directly. WithdrawalPresenter_Factory.get() calls the same static setters
 * after construction. Both paths therefore write the same fields in the same order: error handler,
 * then application, then app manager.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WithdrawalPresenter_MembersInjector implements MembersInjector<WithdrawalPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public WithdrawalPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<WithdrawalPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new WithdrawalPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Every call asks each provider again, so whether repeated injections share objects depends on
   * how the providers are scoped.
   */
  @Override
  public void injectMembers(WithdrawalPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(WithdrawalPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Direct field write, which is possible because this class is in the presenter's package and
    // the field is not private.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(WithdrawalPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(WithdrawalPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
