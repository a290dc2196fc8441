/*
 * Assigns the error handler, application and app manager to an already built
 * XianXiaDianSecondPresenter. injectMembers pulls one value from each stored provider and passes
 * it to a static setter. XianXiaDianSecondPresenter_Factory.get uses the same setters right after
 * construction.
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
public final class XianXiaDianSecondPresenter_MembersInjector implements MembersInjector<XianXiaDianSecondPresenter> {
  // Supplies the RxErrorHandler; it is asked for a value on every injectMembers call.
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public XianXiaDianSecondPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<XianXiaDianSecondPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new XianXiaDianSecondPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(XianXiaDianSecondPresenter instance) {
    // Each call fetches from every provider afresh, so a second injection overwrites all three
    // fields with the providers' new values.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(XianXiaDianSecondPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Writes the field directly, which the language permits because the field is package-private
    // and this class is in the same package.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(XianXiaDianSecondPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(XianXiaDianSecondPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
