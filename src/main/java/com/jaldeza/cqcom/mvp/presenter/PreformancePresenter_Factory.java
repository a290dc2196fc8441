/*
 * Supplies PreformancePresenter objects to Dagger. The factory holds providers for the model, the
 * view and three field dependencies. get() constructs the presenter from the model and view, then
 * fills mErrorHandler, mApplication and mAppManager through PreformancePresenter_MembersInjector's
 * static setters, in that order. Because the constructor runs first, those fields are not yet
 * available inside it. create wraps five providers in a new factory, and newInstance builds a
 * presenter without any field injection.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jaldeza.cqcom.mvp.contract.PreformanceContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PreformancePresenter_Factory implements Factory<PreformancePresenter> {
  /**
   * Only the providers are kept, so each get() call asks them again. Reuse of the values depends
   * on the scope of the binding behind each provider.
   */
  private final Provider<PreformanceContract.Model> modelProvider;

  private final Provider<PreformanceContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PreformancePresenter_Factory(
      Provider<PreformanceContract.Model> modelProvider,
      Provider<PreformanceContract.View> rootViewProvider,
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
  public PreformancePresenter get() {
    // Model and view are fetched and passed to the constructor before any field is written. The
    // setters below complete the object before it is returned.
    PreformancePresenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    PreformancePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PreformancePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PreformancePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static PreformancePresenter_Factory create(
      Provider<PreformanceContract.Model> modelProvider,
      Provider<PreformanceContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PreformancePresenter_Factory(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Skips field injection entirely. A caller using this directly must set the three fields itself
   * before calling getData.
   */
  public static PreformancePresenter newInstance(PreformanceContract.Model model,
      PreformanceContract.View rootView) {
    return new PreformancePresenter(model, rootView);
  }
}
