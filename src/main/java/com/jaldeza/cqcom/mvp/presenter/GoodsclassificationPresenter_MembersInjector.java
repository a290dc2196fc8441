/*
 * Fills the three injectable fields of an already built GoodsclassificationPresenter from stored
 * providers. injectMembers reads each provider once and passes the values to the static setters,
 * which the factory also calls directly. The setters write package-private fields, which is why
 * this class sits in the presenter's package.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GoodsclassificationPresenter_MembersInjector implements MembersInjector<GoodsclassificationPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public GoodsclassificationPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Static equivalent of the constructor, for callers that want a MembersInjector rather than this
   * concrete class.
   */
  public static MembersInjector<GoodsclassificationPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new GoodsclassificationPresenter_MembersInjector(mErrorHandlerProvider,
                                         mApplicationProvider,
                                         mAppManagerProvider);
  }

  /**
   * Meant for an instance that was already constructed; calling it replaces whatever the three
   * fields held.
   */
  @Override
  public void injectMembers(GoodsclassificationPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Plain assignment with no null check, so passing null clears the field.
   */
  public static void injectMErrorHandler(GoodsclassificationPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(GoodsclassificationPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(GoodsclassificationPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
