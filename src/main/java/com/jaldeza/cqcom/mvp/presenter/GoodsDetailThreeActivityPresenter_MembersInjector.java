/*
 * Fills the three @Inject fields of an existing GoodsDetailThreeActivityPresenter. injectMembers
 * resolves one value from each stored provider and writes it through the matching static setter.
 * The factory uses those setters directly after constructing a presenter. Each setter assigns the
 * given value with no checks, so a null is stored as null.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GoodsDetailThreeActivityPresenter_MembersInjector
    implements MembersInjector<GoodsDetailThreeActivityPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Keeps the providers unresolved; values are fetched only when injectMembers runs.
   */
  public GoodsDetailThreeActivityPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<GoodsDetailThreeActivityPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new GoodsDetailThreeActivityPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Each provider's get is called once per injection, in the order error handler, application, app
   * manager.
   */
  @Override
  public void injectMembers(GoodsDetailThreeActivityPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * The setters write the fields directly because the fields are package-private and this class is
   * in the presenter's package.
   */
  public static void injectMErrorHandler(
      GoodsDetailThreeActivityPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(
      GoodsDetailThreeActivityPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(
      GoodsDetailThreeActivityPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
