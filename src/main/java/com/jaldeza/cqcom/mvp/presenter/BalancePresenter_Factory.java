/*
 * Builds BalancePresenter instances for Dagger's Factory contract. get() constructs a presenter
 * from the model and view providers, then fills its three injected fields through the static
 * setters of BalancePresenter_MembersInjector. The constructor and create only store providers, so
 * nothing is resolved until get() is called. Each get() asks every provider again and returns a
 * new presenter, because this class keeps no instance of its own.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jaldeza.cqcom.mvp.contract.BalanceContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BalancePresenter_Factory implements Factory<BalancePresenter> {
  private final Provider<BalanceContract.Model> modelProvider;

  private final Provider<BalanceContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public BalancePresenter_Factory(
      Provider<BalanceContract.Model> modelProvider,
      Provider<BalanceContract.View> rootViewProvider,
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
  public BalancePresenter get() {
    // Constructor arguments are resolved first and the fields are injected afterwards, so the
    // presenter's injected fields stay null until the three calls below have run.
    BalancePresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    BalancePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    BalancePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    BalancePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // Any null returned by a provider is stored as is; nothing here checks the values.
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor; callers holding only providers use it to
   * obtain the factory.
   */
  public static BalancePresenter_Factory create(
      Provider<BalanceContract.Model> modelProvider,
      Provider<BalanceContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new BalancePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  /**
   * Builds a presenter with model and view only; its injected fields are left unset, so the caller
   * must inject them before making requests.
   */
  public static BalancePresenter newInstance(
      BalanceContract.Model model, BalanceContract.View rootView) {
    return new BalancePresenter(model, rootView);
  }
}
