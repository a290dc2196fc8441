/*
 * Writes the error handler, application and app manager into an existing XianXiaDianPresenter.
 * injectMembers takes one value from each stored provider and passes it to a static setter.
 * XianXiaDianPresenter_Factory.get calls those same setters directly after it constructs the
 * presenter.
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
public final class XianXiaDianPresenter_MembersInjector implements MembersInjector<XianXiaDianPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public XianXiaDianPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<XianXiaDianPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new XianXiaDianPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(XianXiaDianPresenter instance) {
    // Every call reads each provider again, so injecting the same presenter twice replaces all
    // three fields with whatever the providers return the second time.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(XianXiaDianPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Assigns the field directly, which the language allows because the field is package-private
    // and this class shares its package.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(XianXiaDianPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(XianXiaDianPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
