/*
 * Fills the injected fields of an existing SNYGPresenter with the error handler, the application
 * and the app manager from three Dagger providers. injectMembers fetches one value per provider on
 * every call and assigns it through a static setter. SNYGPresenter_Factory calls those static
 * setters directly right after construction, so both routes leave the presenter in the same state.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Has no state except the three providers, so one injector can fill any number of presenters.
 */
public final class SNYGPresenter_MembersInjector implements MembersInjector<SNYGPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SNYGPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<SNYGPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SNYGPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(SNYGPresenter instance) {
    // The order matches the factory's get(): error handler first, then application, then app
    // manager.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Each setter is a plain field assignment, with no check for null or for a value already set.
   */
  public static void injectMErrorHandler(SNYGPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(SNYGPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(SNYGPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
