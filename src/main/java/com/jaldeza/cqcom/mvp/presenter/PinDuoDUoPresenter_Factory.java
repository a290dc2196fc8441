/*
 * Builds a PinDuoDUoPresenter for Dagger by calling its two-argument constructor with the model
 * and view, then assigning the error handler, application and app manager fields. The field step
 * uses the static setters of PinDuoDUoPresenter_MembersInjector. Providers are stored rather than
 * values, so each get() builds a new presenter from fresh pulls on all five providers. create()
 * wraps the providers, and newInstance() performs construction only.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jaldeza.cqcom.mvp.contract.PinDuoDUoContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PinDuoDUoPresenter_Factory implements Factory<PinDuoDUoPresenter> {
  /**
   * The model and view providers feed the constructor; the other three feed the field setters.
   */
  private final Provider<PinDuoDUoContract.Model> modelProvider;

  private final Provider<PinDuoDUoContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PinDuoDUoPresenter_Factory(
      Provider<PinDuoDUoContract.Model> modelProvider,
      Provider<PinDuoDUoContract.View> rootViewProvider,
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
  public PinDuoDUoPresenter get() {
    // Setters need an instance, so construction comes first. The presenter's getData uses
    // mErrorHandler and mApplication, which are only set by these calls.
    PinDuoDUoPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    PinDuoDUoPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PinDuoDUoPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PinDuoDUoPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static PinDuoDUoPresenter_Factory create(
      Provider<PinDuoDUoContract.Model> modelProvider,
      Provider<PinDuoDUoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PinDuoDUoPresenter_Factory(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * The presenter's constructor only calls super, so this alone leaves the three injected fields
   * null.
   */
  public static PinDuoDUoPresenter newInstance(
      PinDuoDUoContract.Model model, PinDuoDUoContract.View rootView) {
    return new PinDuoDUoPresenter(model, rootView);
  }
}
