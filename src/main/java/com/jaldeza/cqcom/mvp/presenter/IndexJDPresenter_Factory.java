/*
 * Creates IndexJDPresenter instances from five providers: the model and view providers feed the
 * constructor, and the other three feed the injected fields. get() constructs through newInstance
 * and then calls the members injector's static setters, so the presenter is fully populated when
 * returned. create and newInstance are static entry points: one for wrapping providers, the other
 * for building without injection.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jaldeza.cqcom.mvp.contract.IndexJDContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IndexJDPresenter_Factory implements Factory<IndexJDPresenter> {
  private final Provider<IndexJDContract.Model> modelProvider;

  private final Provider<IndexJDContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public IndexJDPresenter_Factory(
      Provider<IndexJDContract.Model> modelProvider,
      Provider<IndexJDContract.View> rootViewProvider,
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
  public IndexJDPresenter get() {
    // Construction comes first because the setters need an instance; the three fields are then set
    // in a fixed order before the presenter is returned.
    IndexJDPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    IndexJDPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    IndexJDPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    IndexJDPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static alternative to the constructor with the same five providers in the same order.
   */
  public static IndexJDPresenter_Factory create(
      Provider<IndexJDContract.Model> modelProvider,
      Provider<IndexJDContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new IndexJDPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Builds a presenter whose injected fields are still null; only get() also fills them.
   */
  public static IndexJDPresenter newInstance(
      IndexJDContract.Model model, IndexJDContract.View rootView) {
    return new IndexJDPresenter(model, rootView);
  }
}
