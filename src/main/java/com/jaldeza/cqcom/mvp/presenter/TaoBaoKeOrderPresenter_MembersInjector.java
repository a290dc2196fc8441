/*
 * Sets the error handler, application and app manager fields on a TaoBaoKeOrderPresenter.
 * injectMembers pulls one value from each stored provider and applies it through the matching
 * static setter. TaoBaoKeOrderPresenter_Factory calls these same static setters right after it
 * constructs a presenter, so both paths write the fields the same way and in the same order.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TaoBaoKeOrderPresenter_MembersInjector implements MembersInjector<TaoBaoKeOrderPresenter> {
  /**
   * The provider is stored, not a value, so each injectMembers call triggers a new get().
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public TaoBaoKeOrderPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<TaoBaoKeOrderPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new TaoBaoKeOrderPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(TaoBaoKeOrderPresenter instance) {
    // The providers are read one after another. If a get() throws, the fields set before it stay
    // set and the later ones are left untouched.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(
      TaoBaoKeOrderPresenter instance, RxErrorHandler mErrorHandler) {
    // Direct field write, so the presenter field must be non-private and visible from this
    // package.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(TaoBaoKeOrderPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(TaoBaoKeOrderPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
