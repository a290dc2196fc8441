/*
 * Fills the three @Inject fields of an existing ChildOrderPresenter. injectMembers draws one value
 * from each provider and passes it to a static setter. The factory calls those setters directly,
 * so both paths assign the same fields in the same order. The setters write the presenter's
 * package-private fields, which requires this class to sit in the same package.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChildOrderPresenter_MembersInjector
    implements MembersInjector<ChildOrderPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ChildOrderPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Only stores the providers; nothing is resolved until injectMembers is called.
   */
  public static MembersInjector<ChildOrderPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ChildOrderPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(ChildOrderPresenter instance) {
    // Each provider is asked once per call, so repeated injection may assign new objects when a
    // provider creates them on demand.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(
      ChildOrderPresenter instance, RxErrorHandler mErrorHandler) {
    // Assigns without checking; a null here leaves the subscribers in getGoodData2 and
    // getGoodData3 built on a null handler.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(ChildOrderPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(ChildOrderPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
