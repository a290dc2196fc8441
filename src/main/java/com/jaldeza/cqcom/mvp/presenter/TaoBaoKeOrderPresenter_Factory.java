/*
 * Builds TaoBaoKeOrderPresenter objects. Each get() constructs one presenter from a model and a
 * view, then sets its remaining three fields through the static setters of
 * TaoBaoKeOrderPresenter_MembersInjector. Only the five providers are held, not their values, so
 * every get() returns a new presenter and calls each provider once.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jaldeza.cqcom.mvp.contract.TaoBaoKeOrderContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TaoBaoKeOrderPresenter_Factory implements Factory<TaoBaoKeOrderPresenter> {
  private final Provider<TaoBaoKeOrderContract.Model> modelProvider;

  private final Provider<TaoBaoKeOrderContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public TaoBaoKeOrderPresenter_Factory(
      Provider<TaoBaoKeOrderContract.Model> modelProvider,
      Provider<TaoBaoKeOrderContract.View> rootViewProvider,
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
  public TaoBaoKeOrderPresenter get() {
    // The model and view must exist before construction. The error handler, application and app
    // manager are still null after newInstance returns, until the three setter calls below fill
    // them in that order.
    TaoBaoKeOrderPresenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    TaoBaoKeOrderPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    TaoBaoKeOrderPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    TaoBaoKeOrderPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static form of the constructor; it stores the same five providers without calling any of them.
   */
  public static TaoBaoKeOrderPresenter_Factory create(
      Provider<TaoBaoKeOrderContract.Model> modelProvider,
      Provider<TaoBaoKeOrderContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new TaoBaoKeOrderPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  /**
   * Runs only the constructor, so a presenter made here has no error handler, application or app
   * manager until something sets them.
   */
  public static TaoBaoKeOrderPresenter newInstance(
      TaoBaoKeOrderContract.Model model, TaoBaoKeOrderContract.View rootView) {
    return new TaoBaoKeOrderPresenter(model, rootView);
  }
}
