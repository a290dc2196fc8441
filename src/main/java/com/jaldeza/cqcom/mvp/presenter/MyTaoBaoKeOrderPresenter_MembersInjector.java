/*
 * Sets the error handler, application and app manager fields on an existing
 * MyTaoBaoKeOrderPresenter. The values come from providers captured at construction. injectMembers
 * pulls one value from each provider and hands it to a static setter.
 * MyTaoBaoKeOrderPresenter_Factory calls these same setters right after constructing a presenter,
 * so a change to one setter affects both paths.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyTaoBaoKeOrderPresenter_MembersInjector
    implements MembersInjector<MyTaoBaoKeOrderPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Keeps the providers without calling them, so building the injector triggers no object
   * creation.
   */
  public MyTaoBaoKeOrderPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<MyTaoBaoKeOrderPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MyTaoBaoKeOrderPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(MyTaoBaoKeOrderPresenter instance) {
    // The three fields are filled in a fixed order, and no field depends on another, so a failing
    // provider leaves the earlier fields set and the later ones untouched.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Writes the field directly; a null argument is stored as null.
   */
  public static void injectMErrorHandler(
      MyTaoBaoKeOrderPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(
      MyTaoBaoKeOrderPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(
      MyTaoBaoKeOrderPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
