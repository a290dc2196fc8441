/*
 * Fills the three injectable fields of an existing XianShangDianOthgerPresenter: error handler,
 * application and app manager. injectMembers reads one value from each stored provider and passes
 * it to the matching static setter. The presenter factory calls those same static setters directly
 * after construction, so both paths assign the fields identically. The setters write the
 * presenter's fields directly, which works because this class shares the presenter's package.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class XianShangDianOthgerPresenter_MembersInjector implements MembersInjector<XianShangDianOthgerPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public XianShangDianOthgerPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<XianShangDianOthgerPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    return new XianShangDianOthgerPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(XianShangDianOthgerPresenter instance) {
    // Each provider is read on every call, so injecting the same presenter twice can assign
    // different objects if a binding is unscoped.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Static so that the factory can call it without holding an injector instance; it overwrites any
   * value already in the field, null included.
   */
  public static void injectMErrorHandler(XianShangDianOthgerPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(XianShangDianOthgerPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(XianShangDianOthgerPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
