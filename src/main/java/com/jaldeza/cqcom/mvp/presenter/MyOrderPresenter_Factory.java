/*
 * Creates MyOrderPresenter instances for Dagger. get() first constructs the presenter from model
 * and view providers. It then writes the error handler, application and app manager fields through
 * MyOrderPresenter_MembersInjector's static helpers. Construction must come first, because the
 * field writes need a live instance. create packages the five providers, and newInstance gives a
 * presenter with only its constructor arguments set.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jaldeza.cqcom.mvp.contract.MyOrderContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyOrderPresenter_Factory implements Factory<MyOrderPresenter> {
  // Model and view providers feed the constructor; the other three supply fields after
  // construction.
  private final Provider<MyOrderContract.Model> modelProvider;

  private final Provider<MyOrderContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MyOrderPresenter_Factory(Provider<MyOrderContract.Model> modelProvider,
      Provider<MyOrderContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  // Each call yields a new presenter and reads all five providers once, without caching anything
  // in this class.
  @Override
  public MyOrderPresenter get() {
    // The constructor runs before any field provider is read, so the injected fields are still
    // null inside the constructor.
    MyOrderPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    MyOrderPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MyOrderPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MyOrderPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  // Only stores the providers; any failure to supply a dependency surfaces on the first get().
  public static MyOrderPresenter_Factory create(Provider<MyOrderContract.Model> modelProvider,
      Provider<MyOrderContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MyOrderPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  // No field injection happens here, so the request methods would pass a null error handler to
  // their subscribers until the fields are set.
  public static MyOrderPresenter newInstance(MyOrderContract.Model model,
      MyOrderContract.View rootView) {
    return new MyOrderPresenter(model, rootView);
  }
}
