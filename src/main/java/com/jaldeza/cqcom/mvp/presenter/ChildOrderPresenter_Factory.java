/*
 * Builds ChildOrderPresenter instances for Dagger's Factory contract. get() constructs a presenter
 * from the model and view providers, then sets its error handler, application and app manager
 * through ChildOrderPresenter_MembersInjector's static setters. Providers are stored at
 * construction but resolved only inside get(). This class keeps no instance, so every get() call
 * yields a fresh presenter built from fresh provider values.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jaldeza.cqcom.mvp.contract.ChildOrderContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChildOrderPresenter_Factory implements Factory<ChildOrderPresenter> {
  private final Provider<ChildOrderContract.Model> modelProvider;

  private final Provider<ChildOrderContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ChildOrderPresenter_Factory(
      Provider<ChildOrderContract.Model> modelProvider,
      Provider<ChildOrderContract.View> rootViewProvider,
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
  public ChildOrderPresenter get() {
    // Construction comes before field injection, so the three fields are null until the injector
    // calls below have run.
    ChildOrderPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    ChildOrderPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ChildOrderPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ChildOrderPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // Provider results are used unchecked; a null from any provider ends up in the presenter.
    return instance;
  }

  /**
   * Static shortcut for the constructor, taking the same five providers in the same order.
   */
  public static ChildOrderPresenter_Factory create(
      Provider<ChildOrderContract.Model> modelProvider,
      Provider<ChildOrderContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ChildOrderPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  /**
   * Builds a presenter with model and view only; the caller must inject its fields before using
   * it.
   */
  public static ChildOrderPresenter newInstance(
      ChildOrderContract.Model model, ChildOrderContract.View rootView) {
    return new ChildOrderPresenter(model, rootView);
  }
}
