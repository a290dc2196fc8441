/*
 * Builds a new BalanceAccountPresenter on each get call. It constructs the presenter from the
 * model and view providers, then fills its three injected fields through the static setters of
 * BalanceAccountPresenter_MembersInjector. The five providers are captured once at construction
 * and each is queried again per get. create is a static shortcut for the constructor, and
 * newInstance builds a presenter whose injected fields are left unset.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jaldeza.cqcom.mvp.contract.BalanceAccountContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("ALL")
public final class BalanceAccountPresenter_Factory implements Factory<BalanceAccountPresenter> {
  private final Provider<BalanceAccountContract.Model> modelProvider;

  private final Provider<BalanceAccountContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public BalanceAccountPresenter_Factory(
      Provider<BalanceAccountContract.Model> modelProvider,
      Provider<BalanceAccountContract.View> rootViewProvider,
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
   * The order is required: the constructor needs the model and view, and the field setters can
   * only run once the instance exists. Skipping them would leave mErrorHandler null, and getData
   * builds its subscriber from that field.
   */
  @Override
  public BalanceAccountPresenter get() {
    BalanceAccountPresenter instance =
        new BalanceAccountPresenter(modelProvider.get(), rootViewProvider.get());
    BalanceAccountPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    BalanceAccountPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    BalanceAccountPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Same as calling the constructor; it only keeps the five providers and queries none of them
   * yet.
   */
  public static BalanceAccountPresenter_Factory create(
      Provider<BalanceAccountContract.Model> modelProvider,
      Provider<BalanceAccountContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new BalanceAccountPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  /**
   * The returned presenter still has mErrorHandler, mApplication and mAppManager null; set them,
   * for example with the injector's static methods, before calling getData.
   */
  public static BalanceAccountPresenter newInstance(
      BalanceAccountContract.Model model, BalanceAccountContract.View rootView) {
    return new BalanceAccountPresenter(model, rootView);
  }
}
