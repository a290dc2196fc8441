/*
 * Builds PinddPresenter objects for Dagger through its Factory interface. The constructor stores
 * five providers, and every get() call asks the model and view providers for values, constructs
 * the presenter with them, and then writes the error handler, application and app manager into the
 * presenter through the static setters of PinddPresenter_MembersInjector. The constructor runs
 * before those three setters, so the presenter's constructor cannot use those fields. The static
 * create and newInstance methods let callers build the factory, or a bare presenter, without
 * calling get().
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jaldeza.cqcom.mvp.contract.PinddContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PinddPresenter_Factory implements Factory<PinddPresenter> {
  /**
   * Providers are stored instead of their values, so each get() asks them again. Whether the same
   * object comes back each time depends on how the binding behind each provider is scoped.
   */
  private final Provider<PinddContract.Model> modelProvider;

  private final Provider<PinddContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PinddPresenter_Factory(
      Provider<PinddContract.Model> modelProvider,
      Provider<PinddContract.View> rootViewProvider,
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
  public PinddPresenter get() {
    // Constructor injection happens first. A presenter made only through newInstance has none of
    // the three fields below set by this class.
    PinddPresenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    PinddPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PinddPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PinddPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static PinddPresenter_Factory create(
      Provider<PinddContract.Model> modelProvider,
      Provider<PinddContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PinddPresenter_Factory(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Only calls the constructor. The caller must set the field dependencies separately, for example
   * through the injector's static setters.
   */
  public static PinddPresenter newInstance(PinddContract.Model model, PinddContract.View rootView) {
    return new PinddPresenter(model, rootView);
  }
}
