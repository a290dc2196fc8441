/*
 * Builds a new BalanceDetailPresenter on each get call. It constructs the presenter from the model
 * and view providers, then sets its three injected fields through the static setters of
 * BalanceDetailPresenter_MembersInjector. All five providers are captured at construction and each
 * is queried again per get. create only wraps the constructor, and newInstance returns a presenter
 * without its injected fields.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jaldeza.cqcom.mvp.contract.BalanceDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("ALL")
public final class BalanceDetailPresenter_Factory implements Factory<BalanceDetailPresenter> {
  private final Provider<BalanceDetailContract.Model> modelProvider;

  private final Provider<BalanceDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public BalanceDetailPresenter_Factory(
      Provider<BalanceDetailContract.Model> modelProvider,
      Provider<BalanceDetailContract.View> rootViewProvider,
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
   * The construction step must come first because the setters need an instance; leaving the
   * setters out would give getData a null mErrorHandler for its subscriber.
   */
  @Override
  public BalanceDetailPresenter get() {
    BalanceDetailPresenter instance =
        new BalanceDetailPresenter(modelProvider.get(), rootViewProvider.get());
    BalanceDetailPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    BalanceDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    BalanceDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor; no provider is queried until get.
   */
  public static BalanceDetailPresenter_Factory create(
      Provider<BalanceDetailContract.Model> modelProvider,
      Provider<BalanceDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new BalanceDetailPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  /**
   * mErrorHandler, mApplication and mAppManager stay null on the result, so the caller must set
   * them before any request is made.
   */
  public static BalanceDetailPresenter newInstance(
      BalanceDetailContract.Model model, BalanceDetailContract.View rootView) {
    return new BalanceDetailPresenter(model, rootView);
  }
}
