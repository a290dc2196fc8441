/*
 * Creates CopySearchPresenter instances for Dagger. A Model and a View are taken from providers
 * and passed to the constructor. The error handler, application and app manager are then written
 * in with CopySearchPresenter_MembersInjector's static setters. Construction has to finish first,
 * because those setters assign fields on the new object. No instance is cached here: every get
 * builds a new presenter and calls each provider again.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jaldeza.cqcom.mvp.contract.CopySearchContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Five final providers: two feed the constructor and three feed field injection.
 */
public final class CopySearchPresenter_Factory implements Factory<CopySearchPresenter> {
  private final Provider<CopySearchContract.Model> modelProvider;

  private final Provider<CopySearchContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CopySearchPresenter_Factory(
      Provider<CopySearchContract.Model> modelProvider,
      Provider<CopySearchContract.View> rootViewProvider,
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
  public CopySearchPresenter get() {
    // The view passed here becomes the presenter's mRootView through the BasePresenter
    // constructor, which the presenter's request callbacks later use.
    CopySearchPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Field setters run in a fixed order, but none of them depends on another, so the order only
    // matters if a provider has side effects.
    CopySearchPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CopySearchPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CopySearchPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static factory method mirroring the constructor; it resolves no dependency, so errors appear
   * only at get.
   */
  public static CopySearchPresenter_Factory create(
      Provider<CopySearchContract.Model> modelProvider,
      Provider<CopySearchContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CopySearchPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Constructor-only creation; callers using it directly must inject the three fields themselves,
   * or those fields stay null.
   */
  public static CopySearchPresenter newInstance(CopySearchContract.Model model,
      CopySearchContract.View rootView) {
    return new CopySearchPresenter(model, rootView);
  }
}
