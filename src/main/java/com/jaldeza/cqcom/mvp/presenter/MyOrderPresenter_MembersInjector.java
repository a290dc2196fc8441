/*
 * Fills the three injected fields of an already constructed MyOrderPresenter from providers held
 * since construction. injectMembers asks each provider for one value, in the order error handler,
 * application, app manager, and passes it to the matching static setter. The static setters work
 * without an injector instance, so a caller that already has the values can set the fields
 * directly. Nothing is cached here, and each injectMembers call fetches fresh values from the
 * providers.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyOrderPresenter_MembersInjector implements MembersInjector<MyOrderPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the providers only and calls none of them; values are fetched later, during injection.
   */
  public MyOrderPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<MyOrderPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MyOrderPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(MyOrderPresenter instance) {
    // Calling injectMembers again on the same presenter overwrites all three fields with whatever
    // the providers return at that moment.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * This is a direct field write with no null check, so passing null clears the field.
   */
  public static void injectMErrorHandler(MyOrderPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(MyOrderPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(MyOrderPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
