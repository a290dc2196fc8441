/*
 * Constructs GetPricePresenter objects for Dagger. get takes a Model and a View from their
 * providers and uses them for constructor injection. It then assigns the error handler,
 * application and app manager through GetPricePresenter_MembersInjector's static setters. Because
 * those setters write into an existing object, they can only run after construction. Every get
 * returns a new presenter and calls all five providers again; sharing across calls depends on how
 * the providers are scoped.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jaldeza.cqcom.mvp.contract.GetPriceContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * One final provider per dependency, set once in the constructor.
 */
public final class GetPricePresenter_Factory implements Factory<GetPricePresenter> {
  private final Provider<GetPriceContract.Model> modelProvider;

  private final Provider<GetPriceContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public GetPricePresenter_Factory(
      Provider<GetPriceContract.Model> modelProvider,
      Provider<GetPriceContract.View> rootViewProvider,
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
  public GetPricePresenter get() {
    // getData in the presenter relies on mErrorHandler being set before a request subscribes, and
    // the three lines after this one do that before the instance is returned.
    GetPricePresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    GetPricePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    GetPricePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    GetPricePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Wraps the providers without calling them, so dependency failures are deferred until get.
   */
  public static GetPricePresenter_Factory create(
      Provider<GetPriceContract.Model> modelProvider,
      Provider<GetPriceContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new GetPricePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Constructor-only path; the three injected fields stay unset unless a members injector fills
   * them afterwards.
   */
  public static GetPricePresenter newInstance(GetPriceContract.Model model,
      GetPriceContract.View rootView) {
    return new GetPricePresenter(model, rootView);
  }
}
