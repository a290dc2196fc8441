/*
 * Builds GoodsDetailTwoPresenter instances for Dagger from five providers. get constructs the
 * presenter with the model and view, then assigns mErrorHandler, mApplication and mAppManager
 * through the static setters of GoodsDetailTwoPresenter_MembersInjector. A presenter from get
 * therefore has every injected field set. create is a static wrapper around the constructor, and
 * newInstance builds a presenter without field injection.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jaldeza.cqcom.mvp.contract.GoodsDetailTwoContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each provider is asked again on every get call, so whether objects are shared between presenters
 * depends on the providers passed in.
 */
public final class GoodsDetailTwoPresenter_Factory implements Factory<GoodsDetailTwoPresenter> {
  private final Provider<GoodsDetailTwoContract.Model> modelProvider;

  private final Provider<GoodsDetailTwoContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public GoodsDetailTwoPresenter_Factory(
      Provider<GoodsDetailTwoContract.Model> modelProvider,
      Provider<GoodsDetailTwoContract.View> rootViewProvider,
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
  public GoodsDetailTwoPresenter get() {
    // newInstance must run first because the inject calls write into the instance it returns.
    // Constructor arguments and field values come from separate providers.
    GoodsDetailTwoPresenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    GoodsDetailTwoPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    GoodsDetailTwoPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    GoodsDetailTwoPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    return instance;
  }

  public static GoodsDetailTwoPresenter_Factory create(
      Provider<GoodsDetailTwoContract.Model> modelProvider,
      Provider<GoodsDetailTwoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new GoodsDetailTwoPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  /**
   * Returns a presenter with only the model and view. A caller using this directly must inject the
   * three fields itself, or getData would pass a null mErrorHandler to its subscriber.
   */
  public static GoodsDetailTwoPresenter newInstance(
      GoodsDetailTwoContract.Model model, GoodsDetailTwoContract.View rootView) {
    return new GoodsDetailTwoPresenter(model, rootView);
  }
}
