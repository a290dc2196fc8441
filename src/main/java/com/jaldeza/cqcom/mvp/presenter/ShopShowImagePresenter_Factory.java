/*
 * Builds ShopShowImagePresenter objects for Dagger. Five providers are kept from construction.
 * Each get() call constructs the presenter from one model value and one view value, and then sets
 * its error handler, application and app manager fields through
 * ShopShowImagePresenter_MembersInjector's static setters, in that order. The fields are therefore
 * unavailable inside the presenter's constructor. The static create method mirrors the
 * constructor.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jaldeza.cqcom.mvp.contract.ShopShowImageContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShopShowImagePresenter_Factory implements Factory<ShopShowImagePresenter> {
  private final Provider<ShopShowImageContract.Model> modelProvider;
  private final Provider<ShopShowImageContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<AppManager> mAppManagerProvider;

  public ShopShowImagePresenter_Factory(
      Provider<ShopShowImageContract.Model> modelProvider,
      Provider<ShopShowImageContract.View> rootViewProvider,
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
  public ShopShowImagePresenter get() {
    // The model and view values are resolved before the presenter exists. If either provider
    // throws an exception, no presenter is created and no field is injected.
    ShopShowImagePresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    ShopShowImagePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ShopShowImagePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ShopShowImagePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // The returned presenter has all three fields assigned, whereas a presenter from newInstance
    // alone has none of them.
    return instance;
  }

  public static ShopShowImagePresenter_Factory create(
      Provider<ShopShowImageContract.Model> modelProvider,
      Provider<ShopShowImageContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ShopShowImagePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  public static ShopShowImagePresenter newInstance(ShopShowImageContract.Model model, ShopShowImageContract.View rootView) {
    return new ShopShowImagePresenter(model, rootView);
  }
}
