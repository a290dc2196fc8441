/*
 * Fills the three injected fields of an existing TbPresenter. injectMembers reads one value from
 * each provider and hands it to the matching static setter, in the order error handler,
 * application, app manager. TbPresenter_Factory uses the same static setters after construction.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TbPresenter_MembersInjector implements MembersInjector<TbPresenter> {
  /**
   * The provider is stored, not its value, so every injectMembers call asks it again.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public TbPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<TbPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new TbPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(TbPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(
      TbPresenter instance, RxErrorHandler mErrorHandler) {
    // Writes straight into the presenter field. This works because TbPresenter declares the field
    // without private in this same package. A null value is stored as is.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(
      TbPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(
      TbPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
