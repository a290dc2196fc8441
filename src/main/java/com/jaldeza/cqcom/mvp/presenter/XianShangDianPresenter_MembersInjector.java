/*
 * Assigns the error handler, application and app manager fields of an existing
 * XianShangDianPresenter. injectMembers pulls one value from each stored provider and passes it to
 * the matching static setter. XianShangDianPresenter_Factory.get() calls those same setters right
 * after construction. The setters write the presenter's fields directly, which works because this
 * class shares the presenter's package.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class XianShangDianPresenter_MembersInjector implements MembersInjector<XianShangDianPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public XianShangDianPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<XianShangDianPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    return new XianShangDianPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(XianShangDianPresenter instance) {
    // Providers are read on each call; with unscoped bindings, a second injection can replace the
    // fields with new objects.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Plain field assignment with no check, so passing null clears the field; the presenter's
   * onDestroy clears these same fields the same way.
   */
  public static void injectMErrorHandler(XianShangDianPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(XianShangDianPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(XianShangDianPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
