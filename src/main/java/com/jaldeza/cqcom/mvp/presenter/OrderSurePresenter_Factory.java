/*
 * Creates an OrderSurePresenter on each get() call. The model and view are taken from their
 * providers and passed to the constructor. The error handler, application and app manager are then
 * set with the static setters of OrderSurePresenter_MembersInjector. Setting the fields after
 * construction is required because the setters operate on an existing instance. Apart from its
 * five providers the factory holds no state, and it never returns a cached presenter.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jaldeza.cqcom.mvp.contract.OrderSureContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderSurePresenter_Factory implements Factory<OrderSurePresenter> {
  private final Provider<OrderSureContract.Model> modelProvider;

  private final Provider<OrderSureContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public OrderSurePresenter_Factory(
      Provider<OrderSureContract.Model> modelProvider,
      Provider<OrderSureContract.View> rootViewProvider,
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
  public OrderSurePresenter get() {
    // Only the model and view are needed for construction; the other values are requested
    // afterwards, one per setter.
    OrderSurePresenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    OrderSurePresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    OrderSurePresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    OrderSurePresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Same as the constructor, with the providers passed through in the same order.
   */
  public static OrderSurePresenter_Factory create(
      Provider<OrderSureContract.Model> modelProvider,
      Provider<OrderSureContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new OrderSurePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  /**
   * Construction alone leaves the injected fields unset; get() is the path that also fills them.
   */
  public static OrderSurePresenter newInstance(
      OrderSureContract.Model model, OrderSureContract.View rootView) {
    return new OrderSurePresenter(model, rootView);
  }
}
