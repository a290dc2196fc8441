/*
 * Assigns the three injected fields of a LookLocationPresenter that already exists. injectMembers
 * reads one value from each stored provider and passes it to the matching static setter.
 * LookLocationPresenter_Factory also calls these setters directly after construction, so both
 * routes fill the same fields in the order error handler, application, app manager.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LookLocationPresenter_MembersInjector implements MembersInjector<LookLocationPresenter> {
  
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  
  private final Provider<Application> mApplicationProvider;
  
  private final Provider<AppManager> mAppManagerProvider;
  
  public LookLocationPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }
  
  public static MembersInjector<LookLocationPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    return new LookLocationPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }
  
  @Override
  public void injectMembers(LookLocationPresenter instance) {
    // Every call reads each provider again, so a second injection of the same presenter may
    // overwrite the earlier values.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }
  
  /**
   * Direct field assignment, which needs the presenter's field to stay non-private and visible to
   * this package.
   */
  public static void injectMErrorHandler(LookLocationPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
  
  public static void injectMApplication(LookLocationPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
  
  public static void injectMAppManager(LookLocationPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
