/*
 * Produces JDPresenter instances for dependency injection. It builds the presenter through its
 * constructor with the model and view, then fills its three injected fields. Each get() pulls a
 * value from all five providers and returns a new presenter, so any reuse depends on how the
 * factory is used. create wraps the providers, while newInstance only calls the constructor and
 * leaves the fields unset.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jaldeza.cqcom.mvp.contract.JDContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class JDPresenter_Factory implements Factory<JDPresenter> {
  /**
   * Providers are held rather than their values, so each get() asks for the dependencies again.
   */
  private final Provider<JDContract.Model> modelProvider;

  private final Provider<JDContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public JDPresenter_Factory(
      Provider<JDContract.Model> modelProvider,
      Provider<JDContract.View> rootViewProvider,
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
  public JDPresenter get() {
    // Constructor arguments are resolved first, because the fields can only be set once the
    // instance exists; newInstance alone yields a presenter whose handler, application and app
    // manager are still null.
    JDPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    JDPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    JDPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    JDPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that does the same as the constructor and keeps no state of its own.
   */
  public static JDPresenter_Factory create(
      Provider<JDContract.Model> modelProvider,
      Provider<JDContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new JDPresenter_Factory(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  public static JDPresenter newInstance(
      JDContract.Model model, JDContract.View rootView) {
    return new JDPresenter(model, rootView);
  }
}
