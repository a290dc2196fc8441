/*
 * Creates SharePresenter instances for Dagger. Five providers are stored at construction. Each
 * get() call constructs a presenter from one model value and one view value, and then assigns the
 * error handler, application and app manager fields through SharePresenter_MembersInjector's
 * static setters. Field injection therefore happens strictly after the constructor returns. The
 * static create method mirrors the constructor, and newInstance builds a presenter without
 * injecting any fields.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jaldeza.cqcom.mvp.contract.ShareContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SharePresenter_Factory implements Factory<SharePresenter> {
  private final Provider<ShareContract.Model> modelProvider;
  private final Provider<ShareContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<AppManager> mAppManagerProvider;

  public SharePresenter_Factory(
      Provider<ShareContract.Model> modelProvider,
      Provider<ShareContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public SharePresenter get() {
    // Both constructor dependencies are resolved before any field is set. If a provider throws an
    // exception here, no presenter is returned.
    SharePresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    SharePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SharePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SharePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // The presenter is returned with all three fields assigned, which SharePresenter.getData needs
    // because it reads mErrorHandler.
    return instance;
  }

  public static SharePresenter_Factory create(
      Provider<ShareContract.Model> modelProvider,
      Provider<ShareContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SharePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Only the constructor runs here, so the caller is responsible for setting mErrorHandler before
   * getData is called.
   */
  public static SharePresenter newInstance(ShareContract.Model model, ShareContract.View rootView) {
    return new SharePresenter(model, rootView);
  }
}
