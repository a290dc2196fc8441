/*
 * Injects the error handler, the application and the app manager into an SbShopPresenter that
 * already exists. Dagger provides the three providers. injectMembers reads one value from each of
 * them per call and stores it through the matching static setter. SbShopPresenter_Factory reuses
 * those static setters after it builds a presenter, so construction through the factory and
 * injection through this class produce the same fields.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The only state is the three final providers, so sharing one injector across presenters is
 * possible.
 */
public final class SbShopPresenter_MembersInjector implements MembersInjector<SbShopPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SbShopPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<SbShopPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SbShopPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(SbShopPresenter instance) {
    // The order is fixed as error handler, application, app manager, the same order the factory
    // uses.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Each setter assigns the given value as-is, including null, and overwrites any earlier value.
   */
  public static void injectMErrorHandler(SbShopPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(SbShopPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(SbShopPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
