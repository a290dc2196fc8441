/*
 * Produces XianXDPresenter objects from five stored providers. get() calls newInstance with a
 * model and a view, then sets the error handler, application and app manager through
 * XianXDPresenter_MembersInjector, always in that order after construction. The injected values
 * are not available while the constructor runs. create only forwards to the constructor, and
 * newInstance returns a presenter with none of the three fields set.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jaldeza.cqcom.mvp.contract.XianXDContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class XianXDPresenter_Factory implements Factory<XianXDPresenter> {
  private final Provider<XianXDContract.Model> modelProvider;

  private final Provider<XianXDContract.View> rootViewProvider;

  // These three providers serve field injection, so they are read only after newInstance has
  // returned the presenter.
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public XianXDPresenter_Factory(Provider<XianXDContract.Model> modelProvider,
      Provider<XianXDContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  // Every call yields a new presenter built from fresh provider calls; reuse of the dependencies
  // themselves is up to each provider.
  @Override
  public XianXDPresenter get() {
    XianXDPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    XianXDPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    XianXDPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    XianXDPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static XianXDPresenter_Factory create(Provider<XianXDContract.Model> modelProvider,
      Provider<XianXDContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new XianXDPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  // Constructor call alone; a presenter made here has unset injected fields until a caller fills
  // them.
  public static XianXDPresenter newInstance(XianXDContract.Model model,
      XianXDContract.View rootView) {
    return new XianXDPresenter(model, rootView);
  }
}
