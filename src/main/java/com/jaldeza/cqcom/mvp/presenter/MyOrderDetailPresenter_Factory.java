/*
 * Produces MyOrderDetailPresenter instances in two steps. get() calls the constructor with a model
 * and a view from providers, then sets the three field dependencies through
 * MyOrderDetailPresenter_MembersInjector's static helpers. The order is forced, because field
 * writes need an existing instance. create bundles the five providers into a factory without
 * reading them, and newInstance is the plain constructor call with no field injection.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jaldeza.cqcom.mvp.contract.MyOrderDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyOrderDetailPresenter_Factory implements Factory<MyOrderDetailPresenter> {
  // These two providers feed the constructor; the other three are read only for field injection in
  // get().
  private final Provider<MyOrderDetailContract.Model> modelProvider;

  private final Provider<MyOrderDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MyOrderDetailPresenter_Factory(Provider<MyOrderDetailContract.Model> modelProvider,
      Provider<MyOrderDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  // Builds a new presenter on every call and reads each provider exactly once; this class keeps no
  // instance between calls.
  @Override
  public MyOrderDetailPresenter get() {
    // Constructor arguments are resolved first; at that point mErrorHandler, mApplication and
    // mAppManager are still null.
    MyOrderDetailPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // The three field writes follow in a fixed order: error handler, application, app manager.
    MyOrderDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MyOrderDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MyOrderDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  // Stores the providers only; a missing binding shows up on the first get(), not here.
  public static MyOrderDetailPresenter_Factory create(
      Provider<MyOrderDetailContract.Model> modelProvider,
      Provider<MyOrderDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MyOrderDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  // Bypasses field injection, so the presenter's onError would have no application for its toast
  // unless the fields are set separately.
  public static MyOrderDetailPresenter newInstance(MyOrderDetailContract.Model model,
      MyOrderDetailContract.View rootView) {
    return new MyOrderDetailPresenter(model, rootView);
  }
}
