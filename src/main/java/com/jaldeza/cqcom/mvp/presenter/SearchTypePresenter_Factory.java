/*
 * Creates a SearchTypePresenter on each get call from five stored providers. The model and view
 * providers feed the constructor through newInstance. The remaining three supply the
 * RxErrorHandler, Application and AppManager, which are written into the new presenter through
 * SearchTypePresenter_MembersInjector's static setters. Nothing is cached, so each get call
 * returns a separate presenter.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jaldeza.cqcom.mvp.contract.SearchTypeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchTypePresenter_Factory implements Factory<SearchTypePresenter> {
  private final Provider<SearchTypeContract.Model> modelProvider;

  private final Provider<SearchTypeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SearchTypePresenter_Factory(
      Provider<SearchTypeContract.Model> modelProvider,
      Provider<SearchTypeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Runs the constructor first and injects the fields afterwards, so the injected fields are null
   * until get finishes. Each call asks all five providers again.
   */
  @Override
  public SearchTypePresenter get() {
    SearchTypePresenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    SearchTypePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SearchTypePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SearchTypePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Stores the providers and returns a factory; no provider is called until get runs.
   */
  public static SearchTypePresenter_Factory create(
      Provider<SearchTypeContract.Model> modelProvider,
      Provider<SearchTypeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SearchTypePresenter_Factory(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Calls the constructor alone and skips field injection; a presenter built this way has null
   * mErrorHandler, mApplication and mAppManager until they are set.
   */
  public static SearchTypePresenter newInstance(
      SearchTypeContract.Model model, SearchTypeContract.View rootView) {
    return new SearchTypePresenter(model, rootView);
  }
}
