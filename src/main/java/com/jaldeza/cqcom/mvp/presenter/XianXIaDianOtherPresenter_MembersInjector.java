/*
 * Sets the error handler, application and app manager fields on an existing
 * XianXIaDianOtherPresenter from three providers. The constructor and create only store the
 * providers. Each injectMembers call pulls one value from every provider and hands it to the
 * matching static setter, which writes straight into the presenter's field.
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
public final class XianXIaDianOtherPresenter_MembersInjector implements MembersInjector<XianXIaDianOtherPresenter> {
  // Supplies the RxErrorHandler for mErrorHandler; get is called again on every injectMembers call
  // rather than once at construction.
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public XianXIaDianOtherPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<XianXIaDianOtherPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new XianXIaDianOtherPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(XianXIaDianOtherPresenter instance) {
    // The three providers are read in this fixed order, one value each, so a provider that creates
    // objects gives each injected presenter its own.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  // Static so that code without an injector instance can set the field; this works only because
  // the target field is reachable from this package.
  public static void injectMErrorHandler(XianXIaDianOtherPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(XianXIaDianOtherPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(XianXIaDianOtherPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
