/*
 * Builds SetActivityPresenter objects for Dagger. The constructor stores five providers, and each
 * get() call does two things: it takes one value from the model provider and one from the view
 * provider to construct the presenter through newInstance, and then it sets the three injected
 * fields through SetActivityPresenter_MembersInjector's static setters. Because those fields are
 * assigned only after construction, the presenter's constructor cannot use mErrorHandler,
 * mApplication or mAppManager. create is a static equivalent of the constructor.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jaldeza.cqcom.mvp.contract.SetActivityContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SetActivityPresenter_Factory implements Factory<SetActivityPresenter> {
  private final Provider<SetActivityContract.Model> modelProvider;
  private final Provider<SetActivityContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<AppManager> mAppManagerProvider;

  public SetActivityPresenter_Factory(
      Provider<SetActivityContract.Model> modelProvider,
      Provider<SetActivityContract.View> rootViewProvider,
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
  public SetActivityPresenter get() {
    // Each provider is queried once per get() call, so whether two presenters share a model, view
    // or handler depends on how those providers are bound, not on this factory.
    SetActivityPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Field values are applied in a fixed order (error handler, application, app manager), using
    // the same setters that the members injector uses.
    SetActivityPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SetActivityPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SetActivityPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static SetActivityPresenter_Factory create(
      Provider<SetActivityContract.Model> modelProvider,
      Provider<SetActivityContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SetActivityPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  public static SetActivityPresenter newInstance(SetActivityContract.Model model, SetActivityContract.View rootView) {
    return new SetActivityPresenter(model, rootView);
  }
}
