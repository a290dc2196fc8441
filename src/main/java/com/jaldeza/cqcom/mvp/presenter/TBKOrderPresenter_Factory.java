/*
 * Builds TBKOrderPresenter instances for Dagger. It keeps five providers; get() passes the model
 * and view to newInstance, then writes the error handler, application and app manager fields with
 * TBKOrderPresenter_MembersInjector's static setters. Each get() call reads every provider afresh
 * and constructs a new presenter, while create builds the factory itself from the providers.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jaldeza.cqcom.mvp.contract.TBKOrderContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TBKOrderPresenter_Factory implements Factory<TBKOrderPresenter> {
  // The model and view providers feed the constructor; the other three feed field injection.
  private final Provider<TBKOrderContract.Model> modelProvider;

  private final Provider<TBKOrderContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public TBKOrderPresenter_Factory(
      Provider<TBKOrderContract.Model> modelProvider,
      Provider<TBKOrderContract.View> rootViewProvider,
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
  public TBKOrderPresenter get() {
    // Construction must come first, since the setters below write fields of this instance.
    TBKOrderPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    TBKOrderPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    TBKOrderPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    // Once the three setters have run, the presenter has every field its request methods read.
    TBKOrderPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static TBKOrderPresenter_Factory create(
      Provider<TBKOrderContract.Model> modelProvider,
      Provider<TBKOrderContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new TBKOrderPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  // Runs only the constructor, so the three @Inject fields stay null until a members injector sets
  // them.
  public static TBKOrderPresenter newInstance(
      TBKOrderContract.Model model, TBKOrderContract.View rootView) {
    return new TBKOrderPresenter(model, rootView);
  }
}
