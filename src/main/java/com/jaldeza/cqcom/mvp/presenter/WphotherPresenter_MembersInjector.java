/*
 * Fills the three injected fields of an existing WphotherPresenter. injectMembers fetches a value
 * from each stored provider and passes it to the matching static setter, which assigns the
 * package-visible field. WphotherPresenter_Factory.get() calls the same setters after
 * construction. Both routes therefore write the error handler, the application and the app manager
 * in that order.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WphotherPresenter_MembersInjector implements MembersInjector<WphotherPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public WphotherPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<WphotherPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new WphotherPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Every call asks each provider again, so whether injected objects are shared depends on the
   * providers' scoping.
   */
  @Override
  public void injectMembers(WphotherPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(WphotherPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Direct assignment, which works because this class is in the presenter's package and the
    // field is not private.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(WphotherPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(WphotherPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
