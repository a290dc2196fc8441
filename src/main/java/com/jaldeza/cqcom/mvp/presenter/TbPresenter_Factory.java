/*
 * Produces TbPresenter objects. get() builds one through the two-argument constructor with a model
 * and a view, then fills the error handler, application and app manager fields with the static
 * setters of TbPresenter_MembersInjector. Only the five providers are kept, so each get() makes a
 * new presenter and pulls one value from every provider.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jaldeza.cqcom.mvp.contract.TbContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TbPresenter_Factory implements Factory<TbPresenter> {
  private final Provider<TbContract.Model> modelProvider;

  private final Provider<TbContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public TbPresenter_Factory(
      Provider<TbContract.Model> modelProvider,
      Provider<TbContract.View> rootViewProvider,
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
  public TbPresenter get() {
    // The constructor needs only the model and view; the three remaining fields can be set after
    // it returns. Each provider is read exactly once per get().
    TbPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    TbPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    TbPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    TbPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static TbPresenter_Factory create(
      Provider<TbContract.Model> modelProvider,
      Provider<TbContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Equivalent to calling the constructor; none of the providers is called yet.
    return new TbPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  /**
   * Skips field injection, so the returned presenter's error handler, application and app manager
   * stay null until set.
   */
  public static TbPresenter newInstance(TbContract.Model model, TbContract.View rootView) {
    return new TbPresenter(model, rootView);
  }
}
