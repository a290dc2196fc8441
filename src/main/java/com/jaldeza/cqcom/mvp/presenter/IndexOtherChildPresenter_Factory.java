/*
 * Produces IndexOtherChildPresenter instances from five providers: two feed the constructor and
 * three feed the fields. get() constructs through newInstance and then hands the instance to the
 * members injector's static setters, so the error handler, application and app manager are set
 * before return. create and newInstance are static shortcuts: one wraps providers into a factory,
 * the other builds an uninjected presenter.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jaldeza.cqcom.mvp.contract.IndexOtherChildContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IndexOtherChildPresenter_Factory implements Factory<IndexOtherChildPresenter> {
  private final Provider<IndexOtherChildContract.Model> modelProvider;

  private final Provider<IndexOtherChildContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public IndexOtherChildPresenter_Factory(
      Provider<IndexOtherChildContract.Model> modelProvider,
      Provider<IndexOtherChildContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Each call asks every provider once, builds a new presenter and sets its three fields in a
   * fixed order.
   */
  @Override
  public IndexOtherChildPresenter get() {
    IndexOtherChildPresenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    IndexOtherChildPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    IndexOtherChildPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    IndexOtherChildPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor, taking the same five providers in the same order.
   */
  public static IndexOtherChildPresenter_Factory create(
      Provider<IndexOtherChildContract.Model> modelProvider,
      Provider<IndexOtherChildContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new IndexOtherChildPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Returns a presenter whose injected fields are null; getData needs them set first.
   */
  public static IndexOtherChildPresenter newInstance(
      IndexOtherChildContract.Model model, IndexOtherChildContract.View rootView) {
    return new IndexOtherChildPresenter(model, rootView);
  }
}
