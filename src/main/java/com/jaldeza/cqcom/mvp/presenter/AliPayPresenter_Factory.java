/*
 * Builds AliPayPresenter instances for injection. get() obtains a model and a view, creates the
 * presenter with newInstance, and then assigns the error handler, application and app manager
 * through the static setters of AliPayPresenter_MembersInjector. The providers are stored when the
 * factory is created and queried only inside get(), once per call. Each call therefore constructs
 * a new presenter.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jaldeza.cqcom.mvp.contract.AliPayContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AliPayPresenter_Factory implements Factory<AliPayPresenter> {
  private final Provider<AliPayContract.Model> modelProvider;

  private final Provider<AliPayContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AliPayPresenter_Factory(
      Provider<AliPayContract.Model> modelProvider,
      Provider<AliPayContract.View> rootViewProvider,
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
  public AliPayPresenter get() {
    // The constructor receives only the model and view, and the other dependencies arrive through
    // the field setters that follow.
    AliPayPresenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    // Field injection has to come after construction. Until these lines run, the presenter's three
    // injected fields are null.
    AliPayPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AliPayPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AliPayPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Wraps the five providers in a new factory, in constructor order.
   */
  public static AliPayPresenter_Factory create(
      Provider<AliPayContract.Model> modelProvider,
      Provider<AliPayContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AliPayPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  /**
   * Creates a presenter with no injected fields. Direct callers must set the error handler,
   * application and app manager themselves.
   */
  public static AliPayPresenter newInstance(
      AliPayContract.Model model, AliPayContract.View rootView) {
    return new AliPayPresenter(model, rootView);
  }
}
