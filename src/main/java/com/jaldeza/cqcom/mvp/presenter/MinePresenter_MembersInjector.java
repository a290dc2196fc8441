/*
 * Assigns the three field dependencies of a MinePresenter (error handler, application, app
 * manager) from Dagger providers. A Dagger component can hold an instance and call injectMembers,
 * which reads one value from each provider per call, in the order error handler, application, app
 * manager. A factory that has already built the presenter can instead use the static inject
 * methods, each of which writes a single field. All writes go straight to the presenter's fields,
 * so those fields must be visible within this package.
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
public final class MinePresenter_MembersInjector implements MembersInjector<MinePresenter> {
  // Providers, not values, are stored, so every injectMembers call asks each provider again rather
  // than reusing a value captured at construction.
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MinePresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  // Static entry point a component uses to get an injector bound to its providers; it only wraps
  // them and reads none yet.
  public static MembersInjector<MinePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MinePresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  // Overwrites any value the three fields already hold; calling it twice on one presenter
  // reassigns all three from fresh provider reads.
  @Override
  public void injectMembers(MinePresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  // Plain field write with no null check; passing null leaves the presenter without an error
  // handler.
  public static void injectMErrorHandler(MinePresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(MinePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(MinePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
