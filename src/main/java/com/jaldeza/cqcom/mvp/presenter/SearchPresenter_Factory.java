/*
 * Produces SearchPresenter instances for Dagger. get() passes the model and the view from their
 * providers to the constructor. It then fills the three injected fields with
 * SearchPresenter_MembersInjector's static setters and returns the result. Every call builds a new
 * presenter and asks each of the five providers again, because the factory holds no instance. The
 * static newInstance covers construction alone.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jaldeza.cqcom.mvp.contract.SearchContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Two providers serve the constructor and three serve field injection; none of them is read until
 * get() runs.
 */
public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
  private final Provider<SearchContract.Model> modelProvider;

  private final Provider<SearchContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SearchPresenter_Factory(
      Provider<SearchContract.Model> modelProvider,
      Provider<SearchContract.View> rootViewProvider,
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
  public SearchPresenter get() {
    // The model and view are fetched and the presenter built before any field provider is queried.
    SearchPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    SearchPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SearchPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SearchPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // The returned presenter has its model, view and all three injected fields set.
    return instance;
  }

  /**
   * Takes providers in the constructor's order; the two contract providers come first, then the
   * three field providers.
   */
  public static SearchPresenter_Factory create(
      Provider<SearchContract.Model> modelProvider,
      Provider<SearchContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SearchPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  /**
   * Only runs the constructor, so a presenter built this way has a null mErrorHandler until its
   * fields are injected separately.
   */
  public static SearchPresenter newInstance(SearchContract.Model model, SearchContract.View rootView) {
    return new SearchPresenter(model, rootView);
  }
}
