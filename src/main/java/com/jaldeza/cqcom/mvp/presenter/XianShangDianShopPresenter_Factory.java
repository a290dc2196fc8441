/*
 * Builds XianShangDianShopPresenter instances for the dependency graph. The constructor stores
 * five providers, and each get() pulls a model and a view, runs the presenter constructor through
 * newInstance, then writes the error handler, application and app manager into the presenter
 * through XianShangDianShopPresenter_MembersInjector. The injection steps must come after
 * construction because those three are package-private fields rather than constructor arguments.
 * create is a static shorthand for the constructor, and newInstance builds a presenter without any
 * field injection.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jaldeza.cqcom.mvp.contract.XianShangDianShopContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class XianShangDianShopPresenter_Factory implements Factory<XianShangDianShopPresenter> {
  private final Provider<XianShangDianShopContract.Model> modelProvider;

  private final Provider<XianShangDianShopContract.View> rootViewProvider;

  // The last three providers feed fields, not the constructor, so their values are fetched only
  // after the presenter object exists.
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public XianShangDianShopPresenter_Factory(
      Provider<XianShangDianShopContract.Model> modelProvider,
      Provider<XianShangDianShopContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  // Every call builds a new presenter; whether repeated provider calls hand back the same model,
  // view or handler depends on those providers, not on this factory.
  @Override
  public XianShangDianShopPresenter get() {
    XianShangDianShopPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    XianShangDianShopPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    XianShangDianShopPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    XianShangDianShopPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static XianShangDianShopPresenter_Factory create(
      Provider<XianShangDianShopContract.Model> modelProvider,
      Provider<XianShangDianShopContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new XianShangDianShopPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  // Constructor call only; code that uses this directly gets a presenter whose injected fields are
  // still null until it sets them itself.
  public static XianShangDianShopPresenter newInstance(XianShangDianShopContract.Model model,
      XianShangDianShopContract.View rootView) {
    return new XianShangDianShopPresenter(model, rootView);
  }
}
