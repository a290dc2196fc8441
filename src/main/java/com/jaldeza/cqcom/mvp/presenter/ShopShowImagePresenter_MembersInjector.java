/*
 * Sets the three injected fields of an existing ShopShowImagePresenter. injectMembers draws one
 * value from each provider and passes it to the matching static setter.
 * ShopShowImagePresenter_Factory calls the same setters, so each field is written from one place.
 * The setters assign the presenter's fields directly, which requires those fields to be visible
 * within this package.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShopShowImagePresenter_MembersInjector implements MembersInjector<ShopShowImagePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<AppManager> mAppManagerProvider;

  public ShopShowImagePresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Static equivalent of the constructor, typed as the MembersInjector interface.
   */
  public static MembersInjector<ShopShowImagePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ShopShowImagePresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(ShopShowImagePresenter instance) {
    // Each call queries every provider once, so calling injectMembers again on the same presenter
    // replaces all three fields.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * The handler is stored as given. Passing null is not rejected and leaves the presenter without
   * an error handler.
   */
  public static void injectMErrorHandler(ShopShowImagePresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(ShopShowImagePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(ShopShowImagePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
