/*
 * Writes the presenter's three injected fields, RxErrorHandler, Application and AppManager, onto
 * an existing IndexChildFragmentPresenter. injectMembers reads one value from each provider in
 * that order and hands it to the matching static setter. The presenter factory calls the same
 * setters right after construction. The setters assign package-private fields directly, so this
 * class has to live in the presenter's package.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IndexChildFragmentPresenter_MembersInjector implements MembersInjector<IndexChildFragmentPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public IndexChildFragmentPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<IndexChildFragmentPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new IndexChildFragmentPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(IndexChildFragmentPresenter instance) {
    // Values set here last until the presenter's onDestroy sets all three fields back to null.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  @InjectedFieldSignature("com.jaldeza.cqcom.mvp.presenter.IndexChildFragmentPresenter.mErrorHandler")
  public static void injectMErrorHandler(IndexChildFragmentPresenter instance,
      RxErrorHandler mErrorHandler) {
    // This is the handler getData passes to its ErrorHandleSubscriber, and onError falls back to
    // it for any throwable that is not a ResultExpection.
    instance.mErrorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.jaldeza.cqcom.mvp.presenter.IndexChildFragmentPresenter.mApplication")
  public static void injectMApplication(IndexChildFragmentPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  @InjectedFieldSignature("com.jaldeza.cqcom.mvp.presenter.IndexChildFragmentPresenter.mAppManager")
  public static void injectMAppManager(IndexChildFragmentPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
