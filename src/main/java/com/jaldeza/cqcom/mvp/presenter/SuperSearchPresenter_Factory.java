/*
 * Builds SuperSearchPresenter instances for Dagger. The factory holds five providers; get() passes
 * the model and view to newInstance, then writes the error handler, application and app manager
 * fields through SuperSearchPresenter_MembersInjector's static setters. Every get() call reads
 * each provider again and returns a new presenter, and create wraps the constructor for callers
 * holding providers.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jaldeza.cqcom.mvp.contract.SuperSearchContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SuperSearchPresenter_Factory implements Factory<SuperSearchPresenter> {
  // Feeds the constructor together with rootViewProvider; the remaining three providers are for
  // field injection.
  private final Provider<SuperSearchContract.Model> modelProvider;

  private final Provider<SuperSearchContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SuperSearchPresenter_Factory(
      Provider<SuperSearchContract.Model> modelProvider,
      Provider<SuperSearchContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public SuperSearchPresenter get() {
    // The instance must exist before its fields can be written, so construction comes before the
    // setter calls.
    SuperSearchPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    SuperSearchPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SuperSearchPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    // Once this returns the presenter's request methods have the handler they need for their
    // subscribers.
    SuperSearchPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static SuperSearchPresenter_Factory create(
      Provider<SuperSearchContract.Model> modelProvider,
      Provider<SuperSearchContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SuperSearchPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  // Calls only the constructor; without a later members injection the three @Inject fields remain
  // null.
  public static SuperSearchPresenter newInstance(
      SuperSearchContract.Model model, SuperSearchContract.View rootView) {
    return new SuperSearchPresenter(model, rootView);
  }
}
