/*
 * Assigns the three injected fields of an existing SharePresenter. injectMembers pulls a fresh
 * value from each provider and routes it to the matching static setter. SharePresenter_Factory
 * calls those same setters, so field assignment is defined in a single place. The setters write
 * the fields directly, which works because SharePresenter declares them package-visible.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SharePresenter_MembersInjector implements MembersInjector<SharePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<AppManager> mAppManagerProvider;

  public SharePresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Static equivalent of the constructor, typed as the MembersInjector interface.
   */
  public static MembersInjector<SharePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SharePresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(SharePresenter instance) {
    // Each provider is called once per injectMembers call, so injecting the same presenter twice
    // replaces its fields with whatever the providers return the second time.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Assigns the value without a null check. This field must be set before getData, which passes it
   * to the subscriber.
   */
  public static void injectMErrorHandler(SharePresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(SharePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(SharePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
