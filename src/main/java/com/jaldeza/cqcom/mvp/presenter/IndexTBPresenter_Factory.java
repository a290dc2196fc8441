/*
 * Produces IndexTBPresenter instances for dependency injection. It builds the presenter through
 * its constructor with the model and view, then fills its three injected fields. Each get() pulls
 * a value from all five providers and returns a new presenter, so sharing one instance depends on
 * how the factory is used, not on this class. create wraps the providers into a factory, while
 * newInstance only calls the constructor and leaves the fields unset.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jaldeza.cqcom.mvp.contract.IndexTBContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IndexTBPresenter_Factory implements Factory<IndexTBPresenter> {
  /**
   * Providers are held rather than their values, so each get() asks for the dependencies again.
   */
  private final Provider<IndexTBContract.Model> modelProvider;

  private final Provider<IndexTBContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public IndexTBPresenter_Factory(
      Provider<IndexTBContract.Model> modelProvider,
      Provider<IndexTBContract.View> rootViewProvider,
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
  public IndexTBPresenter get() {
    // Constructor arguments are resolved first, because the fields can only be set once the
    // instance exists; newInstance alone yields a presenter whose handler, application and app
    // manager are still null.
    IndexTBPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    IndexTBPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    IndexTBPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    IndexTBPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that does the same as the constructor and keeps no state of its own.
   */
  public static IndexTBPresenter_Factory create(
      Provider<IndexTBContract.Model> modelProvider,
      Provider<IndexTBContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new IndexTBPresenter_Factory(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  public static IndexTBPresenter newInstance(
      IndexTBContract.Model model, IndexTBContract.View rootView) {
    return new IndexTBPresenter(model, rootView);
  }
}
