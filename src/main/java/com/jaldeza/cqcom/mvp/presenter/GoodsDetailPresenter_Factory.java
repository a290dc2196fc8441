/*
 * Builds GoodsDetailPresenter instances for Dagger from five providers. get creates the presenter
 * through its constructor with the model and view. It then fills the three injected fields through
 * the static setters of GoodsDetailPresenter_MembersInjector, so a presenter it returns already
 * has mErrorHandler, mApplication and mAppManager set. create is a static wrapper around the
 * constructor, and newInstance builds a presenter without field injection.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jaldeza.cqcom.mvp.contract.GoodsDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each provider is asked again on every get call, so whether objects are shared between presenters
 * depends on the providers passed in.
 */
public final class GoodsDetailPresenter_Factory implements Factory<GoodsDetailPresenter> {
  private final Provider<GoodsDetailContract.Model> modelProvider;

  private final Provider<GoodsDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public GoodsDetailPresenter_Factory(
      Provider<GoodsDetailContract.Model> modelProvider,
      Provider<GoodsDetailContract.View> rootViewProvider,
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
  public GoodsDetailPresenter get() {
    // newInstance must run before the inject calls, because they write into the instance it
    // returns.
    GoodsDetailPresenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    GoodsDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    GoodsDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    GoodsDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static GoodsDetailPresenter_Factory create(
      Provider<GoodsDetailContract.Model> modelProvider,
      Provider<GoodsDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new GoodsDetailPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  /**
   * Returns a presenter with only the model and view set. A caller using this directly must inject
   * the three fields itself, or getData would subscribe with a null error handler.
   */
  public static GoodsDetailPresenter newInstance(
      GoodsDetailContract.Model model, GoodsDetailContract.View rootView) {
    return new GoodsDetailPresenter(model, rootView);
  }
}
