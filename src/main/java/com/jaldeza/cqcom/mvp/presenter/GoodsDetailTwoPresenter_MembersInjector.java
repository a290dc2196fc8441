/*
 * Fills the three @Inject fields of an existing GoodsDetailTwoPresenter. injectMembers resolves
 * one value from each stored provider and writes it through the matching static setter. The
 * factory calls these setters directly after constructing a presenter. Each setter assigns the
 * value as given, without checks, so a null is stored as null.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GoodsDetailTwoPresenter_MembersInjector
    implements MembersInjector<GoodsDetailTwoPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Keeps the providers unresolved; values are fetched only when injectMembers runs.
   */
  public GoodsDetailTwoPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<GoodsDetailTwoPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new GoodsDetailTwoPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Each provider's get is called once per injection, in the order error handler, application, app
   * manager.
   */
  @Override
  public void injectMembers(GoodsDetailTwoPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * The setters write the fields directly because the fields are package-private and this class is
   * in the presenter's package.
   */
  public static void injectMErrorHandler(
      GoodsDetailTwoPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(
      GoodsDetailTwoPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(
      GoodsDetailTwoPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
