/*
 * Fills the three injected fields of a XianShangDianShopPresenter that already exists.
 * injectMembers takes one value from each provider and writes it through the matching static
 * setter, in the order handler, application, manager. The presenter factory calls these same
 * static setters directly after construction. Each setter stores exactly the value it is given, so
 * a null from a provider ends up as a null field.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class XianShangDianShopPresenter_MembersInjector implements MembersInjector<XianShangDianShopPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public XianShangDianShopPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<XianShangDianShopPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new XianShangDianShopPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  // Works on a presenter built elsewhere and never constructs one; each call asks every provider
  // for a value again.
  @Override
  public void injectMembers(XianShangDianShopPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  // Assigns the package-private field directly, which only works because this class sits in the
  // presenter's own package.
  public static void injectMErrorHandler(XianShangDianShopPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(XianShangDianShopPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(XianShangDianShopPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
