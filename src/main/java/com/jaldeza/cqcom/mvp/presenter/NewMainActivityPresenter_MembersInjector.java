/*
 * Injects the error handler, application and app manager into an existing
 * NewMainActivityPresenter. Providers are stored at construction and only queried when
 * injectMembers runs. Each value goes through a static setter, and
 * NewMainActivityPresenter_Factory.get also calls these setters after constructing a presenter.
 * Nothing is cached, so every injection asks the providers again.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewMainActivityPresenter_MembersInjector implements MembersInjector<NewMainActivityPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only captures the providers; no value is requested until injection.
   */
  public NewMainActivityPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
                                                  Provider<Application> mApplicationProvider,
                                                  Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<NewMainActivityPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new NewMainActivityPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(NewMainActivityPresenter instance) {
    // Repeated calls overwrite the fields. A provider that throws stops the sequence with the
    // earlier fields already set.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Assigns the field as is, with no null check, so null clears it.
   */
  public static void injectMErrorHandler(NewMainActivityPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(NewMainActivityPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(NewMainActivityPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
