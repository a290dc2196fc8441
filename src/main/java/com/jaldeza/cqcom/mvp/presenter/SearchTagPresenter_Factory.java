/*
 * Builds a SearchTagPresenter each time get is called. It holds providers for the constructor
 * arguments, the model and view, and for the three injected fields. First it calls the constructor
 * through newInstance, then it sets the fields using the static methods of
 * SearchTagPresenter_MembersInjector. The factory keeps no instance, so every get returns a new
 * presenter.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jaldeza.cqcom.mvp.contract.SearchTagContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchTagPresenter_Factory implements Factory<SearchTagPresenter> {
  private final Provider<SearchTagContract.Model> modelProvider;

  private final Provider<SearchTagContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SearchTagPresenter_Factory(
      Provider<SearchTagContract.Model> modelProvider,
      Provider<SearchTagContract.View> rootViewProvider,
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
   * Calls the constructor before field injection, so the presenter's constructor cannot use
   * mErrorHandler, mApplication or mAppManager. Each get call also pulls fresh values from all
   * five providers.
   */
  @Override
  public SearchTagPresenter get() {
    SearchTagPresenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    SearchTagPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SearchTagPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SearchTagPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; it does not call any of them until get runs.
   */
  public static SearchTagPresenter_Factory create(
      Provider<SearchTagContract.Model> modelProvider,
      Provider<SearchTagContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SearchTagPresenter_Factory(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Exposes the constructor on its own so callers can build the presenter without the field
   * injection that get adds.
   */
  public static SearchTagPresenter newInstance(
      SearchTagContract.Model model, SearchTagContract.View rootView) {
    return new SearchTagPresenter(model, rootView);
  }
}
