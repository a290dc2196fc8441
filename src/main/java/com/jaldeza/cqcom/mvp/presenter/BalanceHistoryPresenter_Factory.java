/*
 * Builds a new BalanceHistoryPresenter on each get call. It constructs the presenter from the
 * model and view providers, then sets its three injected fields through the static setters of
 * BalanceHistoryPresenter_MembersInjector. The five providers are captured at construction and
 * each is queried again per get. create mirrors the constructor, and newInstance skips field
 * injection.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jaldeza.cqcom.mvp.contract.BalanceHistoryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("ALL")
public final class BalanceHistoryPresenter_Factory implements Factory<BalanceHistoryPresenter> {
  private final Provider<BalanceHistoryContract.Model> modelProvider;

  private final Provider<BalanceHistoryContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public BalanceHistoryPresenter_Factory(
      Provider<BalanceHistoryContract.Model> modelProvider,
      Provider<BalanceHistoryContract.View> rootViewProvider,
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
   * Construction has to come first because the setters need an instance; without the setters, the
   * presenter's subscriber would be built with a null mErrorHandler.
   */
  @Override
  public BalanceHistoryPresenter get() {
    BalanceHistoryPresenter instance =
        new BalanceHistoryPresenter(modelProvider.get(), rootViewProvider.get());
    BalanceHistoryPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    BalanceHistoryPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    BalanceHistoryPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only keeps the providers; nothing is fetched until get runs.
   */
  public static BalanceHistoryPresenter_Factory create(
      Provider<BalanceHistoryContract.Model> modelProvider,
      Provider<BalanceHistoryContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new BalanceHistoryPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  /**
   * The result has mErrorHandler, mApplication and mAppManager still null; set them, for example
   * through the injector's static methods, before calling getGoodData2.
   */
  public static BalanceHistoryPresenter newInstance(
      BalanceHistoryContract.Model model, BalanceHistoryContract.View rootView) {
    return new BalanceHistoryPresenter(model, rootView);
  }
}
