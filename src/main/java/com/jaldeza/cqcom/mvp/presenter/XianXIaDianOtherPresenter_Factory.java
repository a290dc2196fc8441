/*
 * Supplies XianXIaDianOtherPresenter objects from five providers held since construction. get()
 * builds the presenter from a model and a view through newInstance. It then writes the error
 * handler, application and app manager into it with XianXIaDianOtherPresenter_MembersInjector.
 * Those three arrive only after the constructor has finished, so the presenter cannot rely on them
 * during construction. create is a static route to the constructor, and newInstance leaves the
 * three fields unset.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jaldeza.cqcom.mvp.contract.XianXIaDianOtherContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class XianXIaDianOtherPresenter_Factory implements Factory<XianXIaDianOtherPresenter> {
  private final Provider<XianXIaDianOtherContract.Model> modelProvider;

  private final Provider<XianXIaDianOtherContract.View> rootViewProvider;

  // These three providers are consulted only for field injection inside get, never for the
  // constructor call.
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public XianXIaDianOtherPresenter_Factory(Provider<XianXIaDianOtherContract.Model> modelProvider,
      Provider<XianXIaDianOtherContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  // Each call creates a new presenter and asks all five providers again; whether their results are
  // shared is up to the providers.
  @Override
  public XianXIaDianOtherPresenter get() {
    XianXIaDianOtherPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    XianXIaDianOtherPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    XianXIaDianOtherPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    XianXIaDianOtherPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static XianXIaDianOtherPresenter_Factory create(
      Provider<XianXIaDianOtherContract.Model> modelProvider,
      Provider<XianXIaDianOtherContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new XianXIaDianOtherPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  // Bare constructor call; the injected fields remain null on the returned presenter until someone
  // sets them.
  public static XianXIaDianOtherPresenter newInstance(XianXIaDianOtherContract.Model model,
      XianXIaDianOtherContract.View rootView) {
    return new XianXIaDianOtherPresenter(model, rootView);
  }
}
