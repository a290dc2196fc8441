/*
 * Creates XianShangPresenter objects on request. Five providers are held, and get() builds the
 * presenter from the model and view providers through newInstance. It then sets the handler,
 * application and app manager fields through XianShangPresenter_MembersInjector. The fields must
 * be set after the constructor returns because the presenter takes only model and view as
 * constructor arguments. create wraps the constructor, and newInstance skips field injection
 * entirely.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jaldeza.cqcom.mvp.contract.XianShangContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class XianShangPresenter_Factory implements Factory<XianShangPresenter> {
  private final Provider<XianShangContract.Model> modelProvider;

  private final Provider<XianShangContract.View> rootViewProvider;

  // These three providers feed injected fields; they are read only inside get, after the presenter
  // has been constructed.
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public XianShangPresenter_Factory(Provider<XianShangContract.Model> modelProvider,
      Provider<XianShangContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  // Builds a new presenter on each call, asking all five providers again; sharing of the returned
  // objects is decided by the providers.
  @Override
  public XianShangPresenter get() {
    XianShangPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    XianShangPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    XianShangPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    XianShangPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static XianShangPresenter_Factory create(Provider<XianShangContract.Model> modelProvider,
      Provider<XianShangContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new XianShangPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  // Plain constructor call; the injected fields of the result stay null until something sets them.
  public static XianShangPresenter newInstance(XianShangContract.Model model,
      XianShangContract.View rootView) {
    return new XianShangPresenter(model, rootView);
  }
}
