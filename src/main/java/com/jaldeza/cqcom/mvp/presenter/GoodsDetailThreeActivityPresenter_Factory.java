/*
 * Builds GoodsDetailThreeActivityPresenter instances for Dagger from five providers. get
 * constructs the presenter with the model and view. It then sets mErrorHandler, mApplication and
 * mAppManager through the static setters of GoodsDetailThreeActivityPresenter_MembersInjector, so
 * the returned presenter is fully wired. create only wraps the constructor. newInstance returns a
 * presenter whose injected fields are still null.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jaldeza.cqcom.mvp.contract.GoodsDetailThreeActivityContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each provider is queried on every get call, so whether objects are shared between presenters
 * depends on the providers passed in.
 */
public final class GoodsDetailThreeActivityPresenter_Factory
    implements Factory<GoodsDetailThreeActivityPresenter> {
  private final Provider<GoodsDetailThreeActivityContract.Model> modelProvider;

  private final Provider<GoodsDetailThreeActivityContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public GoodsDetailThreeActivityPresenter_Factory(
      Provider<GoodsDetailThreeActivityContract.Model> modelProvider,
      Provider<GoodsDetailThreeActivityContract.View> rootViewProvider,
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
  public GoodsDetailThreeActivityPresenter get() {
    // The instance must exist before the inject calls, which write into it. Model and view go
    // through the constructor, and the other three dependencies are set as fields afterwards.
    GoodsDetailThreeActivityPresenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    GoodsDetailThreeActivityPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    GoodsDetailThreeActivityPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    GoodsDetailThreeActivityPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    return instance;
  }

  public static GoodsDetailThreeActivityPresenter_Factory create(
      Provider<GoodsDetailThreeActivityContract.Model> modelProvider,
      Provider<GoodsDetailThreeActivityContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new GoodsDetailThreeActivityPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  /**
   * Sets only the model and view. A caller using this directly must also inject the three fields,
   * because getData needs mErrorHandler and onError reads mApplication for its toast.
   */
  public static GoodsDetailThreeActivityPresenter newInstance(
      GoodsDetailThreeActivityContract.Model model, GoodsDetailThreeActivityContract.View rootView) {
    return new GoodsDetailThreeActivityPresenter(model, rootView);
  }
}
