/*
 * Assigns the three field-injected dependencies of a PddOtherPresenter that has already been
 * constructed. injectMembers pulls one value from each provider and passes it to the matching
 * static setter. PddOtherPresenter_Factory.get() calls the same setters directly after
 * construction, so both paths write the fields identically. The setters assign the presenter's
 * fields directly, so those fields must be reachable from this package.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PddOtherPresenter_MembersInjector
    implements MembersInjector<PddOtherPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PddOtherPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<PddOtherPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PddOtherPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * The providers are read again on every call, so injecting the same presenter twice can assign
   * different objects if a provider is unscoped.
   */
  @Override
  public void injectMembers(PddOtherPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Plain assignment with no null check; a null argument simply leaves the field null.
   */
  public static void injectMErrorHandler(
      PddOtherPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(PddOtherPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(PddOtherPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
