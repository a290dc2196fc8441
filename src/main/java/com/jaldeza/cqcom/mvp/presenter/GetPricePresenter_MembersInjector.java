/*
 * Writes the three @Inject fields of a GetPricePresenter that already exists. injectMembers reads
 * each provider once and passes the result to a static setter that assigns the package-private
 * field directly. GetPricePresenter_Factory uses the same setters right after construction. As a
 * result, presenters built by the factory and presenters injected afterwards end up with their
 * fields set the same way.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GetPricePresenter_MembersInjector implements MembersInjector<GetPricePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public GetPricePresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Keeps the providers for later; none of them is called here.
   */
  public static MembersInjector<GetPricePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new GetPricePresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(GetPricePresenter instance) {
    // Repeated calls overwrite earlier values with fresh ones from the providers.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * No validation; a null argument sets the field to null.
   */
  public static void injectMErrorHandler(GetPricePresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(GetPricePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(GetPricePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
