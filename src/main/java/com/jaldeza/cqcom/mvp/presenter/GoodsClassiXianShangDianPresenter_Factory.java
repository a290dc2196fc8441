/*
 * Produces GoodsClassiXianShangDianPresenter instances for Dagger. get resolves a Model and a
 * View, constructs the presenter with them, and then sets its error handler, application and app
 * manager. Those three values are set through the static setters of
 * GoodsClassiXianShangDianPresenter_MembersInjector. The order is fixed by need: the instance must
 * exist before fields can be assigned on it. No presenter is cached here, so each get yields a new
 * object and asks every provider again.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jaldeza.cqcom.mvp.contract.GoodsClassiXianShangDianContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Two providers feed the constructor and three feed field injection; all are final.
 */
public final class GoodsClassiXianShangDianPresenter_Factory implements Factory<GoodsClassiXianShangDianPresenter> {
  private final Provider<GoodsClassiXianShangDianContract.Model> modelProvider;

  private final Provider<GoodsClassiXianShangDianContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public GoodsClassiXianShangDianPresenter_Factory(
      Provider<GoodsClassiXianShangDianContract.Model> modelProvider,
      Provider<GoodsClassiXianShangDianContract.View> rootViewProvider,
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
  public GoodsClassiXianShangDianPresenter get() {
    // The view becomes mRootView in BasePresenter, which getData's callbacks use to deliver the
    // shop-type list.
    GoodsClassiXianShangDianPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Run before returning so that getData never subscribes with an unset error handler on a
    // presenter obtained through get.
    GoodsClassiXianShangDianPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    GoodsClassiXianShangDianPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    GoodsClassiXianShangDianPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; no provider is called, so errors surface on the first get.
   */
  public static GoodsClassiXianShangDianPresenter_Factory create(
      Provider<GoodsClassiXianShangDianContract.Model> modelProvider,
      Provider<GoodsClassiXianShangDianContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new GoodsClassiXianShangDianPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Constructor-only creation; whoever calls this directly must inject mErrorHandler, mApplication
   * and mAppManager separately, or they remain null.
   */
  public static GoodsClassiXianShangDianPresenter newInstance(
      GoodsClassiXianShangDianContract.Model model,
      GoodsClassiXianShangDianContract.View rootView) {
    return new GoodsClassiXianShangDianPresenter(model, rootView);
  }
}
