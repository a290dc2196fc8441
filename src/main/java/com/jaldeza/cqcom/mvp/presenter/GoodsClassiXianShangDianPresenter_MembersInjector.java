/*
 * Assigns the three package-private @Inject fields on an existing
 * GoodsClassiXianShangDianPresenter. injectMembers calls each provider once and forwards the value
 * to the matching static setter. GoodsClassiXianShangDianPresenter_Factory invokes the same
 * setters right after it constructs a presenter, so injection behaves the same on both paths.
 * Direct field access works only because this class lives in the presenter's package.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GoodsClassiXianShangDianPresenter_MembersInjector implements MembersInjector<GoodsClassiXianShangDianPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public GoodsClassiXianShangDianPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Stores the providers; values are first fetched inside injectMembers.
   */
  public static MembersInjector<GoodsClassiXianShangDianPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new GoodsClassiXianShangDianPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(GoodsClassiXianShangDianPresenter instance) {
    // A second call re-reads every provider and replaces whatever the fields currently hold.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Plain assignment with no null check; passing null clears the field.
   */
  public static void injectMErrorHandler(GoodsClassiXianShangDianPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(GoodsClassiXianShangDianPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(GoodsClassiXianShangDianPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
