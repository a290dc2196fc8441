/*
 * Provides SBPresenter objects to Dagger. The factory keeps providers for the model, the view and
 * three field dependencies. get() constructs the presenter and then assigns mErrorHandler,
 * mApplication and mAppManager through SBPresenter_MembersInjector's static setters, so those
 * fields are unset while the constructor runs. create builds the factory from five providers, and
 * newInstance returns a presenter without field injection.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jaldeza.cqcom.mvp.contract.SBContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SBPresenter_Factory implements Factory<SBPresenter> {
  /**
   * Providers are held instead of values, so each get() asks them again. Whether the objects are
   * shared depends on the scope of each binding.
   */
  private final Provider<SBContract.Model> modelProvider;

  private final Provider<SBContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SBPresenter_Factory(
      Provider<SBContract.Model> modelProvider,
      Provider<SBContract.View> rootViewProvider,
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
  public SBPresenter get() {
    // Model and view are read from their providers and passed to the constructor. The three setter
    // calls then finish the presenter before it is returned.
    SBPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    SBPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SBPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SBPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static SBPresenter_Factory create(
      Provider<SBContract.Model> modelProvider,
      Provider<SBContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SBPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  /**
   * Only constructs the presenter. Any caller using this directly must set the three injected
   * fields itself.
   */
  public static SBPresenter newInstance(SBContract.Model model, SBContract.View rootView) {
    return new SBPresenter(model, rootView);
  }
}
