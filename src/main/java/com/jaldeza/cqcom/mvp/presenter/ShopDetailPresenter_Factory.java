/*
 * Produces ShopDetailPresenter instances for Dagger. The constructor stores five providers. get()
 * builds the presenter through newInstance, using one model value and one view value, and then
 * sets mErrorHandler, mApplication and mAppManager through ShopDetailPresenter_MembersInjector's
 * static setters. Because the fields are set after construction, the presenter's constructor
 * cannot use them. create is a static equivalent of the constructor.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jaldeza.cqcom.mvp.contract.ShopDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShopDetailPresenter_Factory implements Factory<ShopDetailPresenter> {
  private final Provider<ShopDetailContract.Model> modelProvider;
  private final Provider<ShopDetailContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<AppManager> mAppManagerProvider;

  public ShopDetailPresenter_Factory(
      Provider<ShopDetailContract.Model> modelProvider,
      Provider<ShopDetailContract.View> rootViewProvider,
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
  public ShopDetailPresenter get() {
    // The constructor dependencies are resolved first. The three field values are fetched only
    // after the presenter exists.
    ShopDetailPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    ShopDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ShopDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ShopDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // The returned presenter has every injected field assigned, which getData and getGoodsData
    // need because both pass mErrorHandler to their subscribers.
    return instance;
  }

  public static ShopDetailPresenter_Factory create(
      Provider<ShopDetailContract.Model> modelProvider,
      Provider<ShopDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ShopDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Builds the presenter without field injection, so both request methods need mErrorHandler to be
   * set separately before they are called.
   */
  public static ShopDetailPresenter newInstance(ShopDetailContract.Model model, ShopDetailContract.View rootView) {
    return new ShopDetailPresenter(model, rootView);
  }
}
