/*
 * Builds MyBalancePresenter instances for Dagger in two stages. get() first calls the constructor
 * with a model and a view taken from providers. It then fills the three field dependencies through
 * MyBalancePresenter_MembersInjector's static helpers. The fields can only be set once an instance
 * exists, which is why construction has to come before the field writes. create wraps the five
 * providers, and newInstance is the bare constructor call, usable with no providers at all.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jaldeza.cqcom.mvp.contract.MyBalanceContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyBalancePresenter_Factory implements Factory<MyBalancePresenter> {
  // Supplies the constructor arguments; the remaining three providers feed field injection after
  // construction.
  private final Provider<MyBalanceContract.Model> modelProvider;

  private final Provider<MyBalanceContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MyBalancePresenter_Factory(Provider<MyBalanceContract.Model> modelProvider,
      Provider<MyBalanceContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  // Each call builds a new presenter and reads every provider once; no instance is cached in this
  // class.
  @Override
  public MyBalancePresenter get() {
    // The model and view are taken before the field providers are read, so the constructor never
    // sees the injected fields set.
    MyBalancePresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Uses the injector's static helpers instead of an injector instance, so no MembersInjector
    // object is created per presenter.
    MyBalancePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MyBalancePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MyBalancePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  // Holds the providers without reading them; the first reads happen on get().
  public static MyBalancePresenter_Factory create(
      Provider<MyBalanceContract.Model> modelProvider,
      Provider<MyBalanceContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MyBalancePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  // Skips all field injection, so a presenter made here has null mErrorHandler, mApplication and
  // mAppManager until they are set by other means.
  public static MyBalancePresenter newInstance(MyBalanceContract.Model model,
      MyBalanceContract.View rootView) {
    return new MyBalancePresenter(model, rootView);
  }
}
