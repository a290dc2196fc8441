/*
 * Produces IndexSNPresenter instances for dependency injection. It builds the presenter through
 * its constructor with the model and view, then fills its three injected fields. Each get() pulls
 * a value from all five providers and returns a new presenter, so sharing one instance depends on
 * how the factory is used, not on this class. create wraps the providers into a factory, while
 * newInstance only calls the constructor and leaves the fields unset.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jaldeza.cqcom.mvp.contract.IndexSNContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IndexSNPresenter_Factory implements Factory<IndexSNPresenter> {
  /**
   * Providers are held rather than their values, so each get() asks for the dependencies again.
   */
  private final Provider<IndexSNContract.Model> modelProvider;

  private final Provider<IndexSNContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public IndexSNPresenter_Factory(
      Provider<IndexSNContract.Model> modelProvider,
      Provider<IndexSNContract.View> rootViewProvider,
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
  public IndexSNPresenter get() {
    // Constructor arguments are resolved first, because the fields can only be set once the
    // instance exists; newInstance alone yields a presenter whose handler, application and app
    // manager are still null.
    IndexSNPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    IndexSNPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    IndexSNPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    IndexSNPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that does the same as the constructor and keeps no state of its own.
   */
  public static IndexSNPresenter_Factory create(
      Provider<IndexSNContract.Model> modelProvider,
      Provider<IndexSNContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new IndexSNPresenter_Factory(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  public static IndexSNPresenter newInstance(
      IndexSNContract.Model model, IndexSNContract.View rootView) {
    return new IndexSNPresenter(model, rootView);
  }
}
