/*
 * Assigns the three field-injected dependencies of a PinDuoDUoPresenter that has already been
 * constructed. injectMembers pulls one value from each provider and passes it to the matching
 * static setter. PinDuoDUoPresenter_Factory.get() uses the same setters right after construction,
 * so both paths assign the fields identically. The presenter's onDestroy later nulls these same
 * fields.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PinDuoDUoPresenter_MembersInjector
    implements MembersInjector<PinDuoDUoPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PinDuoDUoPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<PinDuoDUoPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PinDuoDUoPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * The providers are read on every call, so repeated injection can replace the fields with
   * different objects.
   */
  @Override
  public void injectMembers(PinDuoDUoPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Plain assignment with no check; a null argument leaves the field null.
   */
  public static void injectMErrorHandler(
      PinDuoDUoPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(PinDuoDUoPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(PinDuoDUoPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
