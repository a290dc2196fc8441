/*
 * Builds WithdrawalPresenter objects on request. The constructor stores five providers, and each
 * get() call pulls a model and a view to run the two-argument constructor. It then pulls the error
 * handler, application and app manager and writes them into the new presenter through the static
 * setters of WithdrawalPresenter_MembersInjector. Construction has to come first, because those
 * setters need an existing instance. create() and the public constructor build the same factory,
 * and newInstance() gives construction without the field writes.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jaldeza.cqcom.mvp.contract.WithdrawalContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WithdrawalPresenter_Factory implements Factory<WithdrawalPresenter> {
  /**
   * Supplies the first constructor argument and is asked once for each get() call.
   */
  private final Provider<WithdrawalContract.Model> modelProvider;

  private final Provider<WithdrawalContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public WithdrawalPresenter_Factory(
      Provider<WithdrawalContract.Model> modelProvider,
      Provider<WithdrawalContract.View> rootViewProvider,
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
  public WithdrawalPresenter get() {
    // Model and view are fetched before any field is set, so if either provider throws, no
    // half-filled presenter is returned.
    WithdrawalPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Fields are set only after construction, so the presenter's constructor cannot use
    // mErrorHandler, mApplication or mAppManager.
    WithdrawalPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    WithdrawalPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    WithdrawalPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static WithdrawalPresenter_Factory create(
      Provider<WithdrawalContract.Model> modelProvider,
      Provider<WithdrawalContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new WithdrawalPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Leaves the three injected fields untouched, so a caller using this path must set them itself,
   * for example through WithdrawalPresenter_MembersInjector.injectMembers.
   */
  public static WithdrawalPresenter newInstance(WithdrawalContract.Model model,
      WithdrawalContract.View rootView) {
    return new WithdrawalPresenter(model, rootView);
  }
}
