/*
 * Creates SbShopPresenter objects for Dagger. get() builds the presenter from the model and the
 * view, then sets the error handler, the application and the app manager through the static
 * setters in SbShopPresenter_MembersInjector. This class stores only providers, so each get() call
 * asks every provider again and returns a new presenter. The static newInstance performs
 * construction without field injection.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jaldeza.cqcom.mvp.contract.SbShopContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The first two providers feed constructor injection; the last three feed the injected fields.
 */
public final class SbShopPresenter_Factory implements Factory<SbShopPresenter> {
  private final Provider<SbShopContract.Model> modelProvider;

  private final Provider<SbShopContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SbShopPresenter_Factory(
      Provider<SbShopContract.Model> modelProvider,
      Provider<SbShopContract.View> rootViewProvider,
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
  public SbShopPresenter get() {
    // Construction has to come first, because the three field setters need an existing instance.
    SbShopPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    SbShopPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SbShopPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SbShopPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // The returned presenter has all five dependencies set.
    return instance;
  }

  /**
   * Parameters must follow the constructor's order; several share a generic shape, so a swap of
   * providers of the same type would go unnoticed at compile time.
   */
  public static SbShopPresenter_Factory create(
      Provider<SbShopContract.Model> modelProvider,
      Provider<SbShopContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SbShopPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  /**
   * Bypasses field injection; a presenter made only this way keeps null for mErrorHandler,
   * mApplication and mAppManager.
   */
  public static SbShopPresenter newInstance(SbShopContract.Model model, SbShopContract.View rootView) {
    return new SbShopPresenter(model, rootView);
  }
}
