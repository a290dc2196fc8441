/*
 * Creates IndexChildFragmentPresenter instances for Dagger in two steps. get constructs the
 * presenter from the model and view providers, then writes the error handler, Application and
 * AppManager fields through the presenter's members injector. Every get call draws fresh values
 * from all five providers, so any sharing depends on how those providers are scoped. create wraps
 * the providers into a factory, and newInstance builds a presenter from the constructor arguments
 * only.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jaldeza.cqcom.mvp.contract.IndexChildFragmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IndexChildFragmentPresenter_Factory implements Factory<IndexChildFragmentPresenter> {
  private final Provider<IndexChildFragmentContract.Model> modelProvider;

  private final Provider<IndexChildFragmentContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public IndexChildFragmentPresenter_Factory(
      Provider<IndexChildFragmentContract.Model> modelProvider,
      Provider<IndexChildFragmentContract.View> rootViewProvider,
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
  public IndexChildFragmentPresenter get() {
    IndexChildFragmentPresenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    // The error handler has to be set before getData runs, because the subscriber there is built
    // from mErrorHandler.
    IndexChildFragmentPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    IndexChildFragmentPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    IndexChildFragmentPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    return instance;
  }

  public static IndexChildFragmentPresenter_Factory create(
      Provider<IndexChildFragmentContract.Model> modelProvider,
      Provider<IndexChildFragmentContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new IndexChildFragmentPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  /**
   * Called by get, but also usable on its own; a presenter built only this way has its three
   * injected fields left null until the caller sets them.
   */
  public static IndexChildFragmentPresenter newInstance(
      IndexChildFragmentContract.Model model, IndexChildFragmentContract.View rootView) {
    return new IndexChildFragmentPresenter(model, rootView);
  }
}
