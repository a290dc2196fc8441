/*
 * Builds GoodsclassificationPresenter instances from five providers: two feed the constructor and
 * three feed the injected fields. get() first constructs the presenter through newInstance, then
 * passes it to the members injector's static setters, so every field is set before the caller
 * receives the object. create wraps a set of providers in a factory, and newInstance builds a bare
 * presenter with no fields injected.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jaldeza.cqcom.mvp.contract.GoodsclassificationContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GoodsclassificationPresenter_Factory implements Factory<GoodsclassificationPresenter> {
  private final Provider<GoodsclassificationContract.Model> modelProvider;

  private final Provider<GoodsclassificationContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public GoodsclassificationPresenter_Factory(
      Provider<GoodsclassificationContract.Model> modelProvider,
      Provider<GoodsclassificationContract.View> rootViewProvider,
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
   * Each call asks every provider once and returns a new presenter. Field injection follows
   * construction in a fixed order: error handler, application, app manager.
   */
  @Override
  public GoodsclassificationPresenter get() {
    GoodsclassificationPresenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    GoodsclassificationPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    GoodsclassificationPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    GoodsclassificationPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor; it takes the same five providers in the same order.
   */
  public static GoodsclassificationPresenter_Factory create(
      Provider<GoodsclassificationContract.Model> modelProvider,
      Provider<GoodsclassificationContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new GoodsclassificationPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Leaves all three fields null, so a caller using it directly must inject them before getData,
   * which subscribes with mErrorHandler.
   */
  public static GoodsclassificationPresenter newInstance(
      GoodsclassificationContract.Model model, GoodsclassificationContract.View rootView) {
    return new GoodsclassificationPresenter(model, rootView);
  }
}
