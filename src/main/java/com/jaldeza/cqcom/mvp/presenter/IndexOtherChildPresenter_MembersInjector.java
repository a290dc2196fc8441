/*
 * Assigns the three injectable fields of an existing IndexOtherChildPresenter from stored
 * providers. injectMembers reads each provider once and calls the static setters, which the
 * factory also uses directly after construction. Because those setters write package-private
 * fields, this class lives in the presenter's package.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IndexOtherChildPresenter_MembersInjector implements MembersInjector<IndexOtherChildPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public IndexOtherChildPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Static equivalent of the constructor, returning the injector as a MembersInjector.
   */
  public static MembersInjector<IndexOtherChildPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new IndexOtherChildPresenter_MembersInjector(mErrorHandlerProvider,
                                         mApplicationProvider,
                                         mAppManagerProvider);
  }

  /**
   * Reads every provider again on each call and replaces whatever the three fields held.
   */
  @Override
  public void injectMembers(IndexOtherChildPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Plain assignment with no null check; the factory calls it right after construction.
   */
  public static void injectMErrorHandler(IndexOtherChildPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(IndexOtherChildPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(IndexOtherChildPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
