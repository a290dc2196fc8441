/*
 * Builds a new MyTaoBaoKeOrderPresenter on every get() call. It fetches the model and view from
 * their providers for the constructor, then sets the error handler, application and app manager
 * fields through the static setters of MyTaoBaoKeOrderPresenter_MembersInjector. Field injection
 * has to follow construction because the setters need an existing instance. The factory keeps no
 * presenter of its own; its only state is the five providers, so any reuse of one presenter must
 * come from whatever wraps this factory.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jaldeza.cqcom.mvp.contract.MyTaoBaoKeOrderContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyTaoBaoKeOrderPresenter_Factory implements Factory<MyTaoBaoKeOrderPresenter> {
  private final Provider<MyTaoBaoKeOrderContract.Model> modelProvider;

  private final Provider<MyTaoBaoKeOrderContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MyTaoBaoKeOrderPresenter_Factory(
      Provider<MyTaoBaoKeOrderContract.Model> modelProvider,
      Provider<MyTaoBaoKeOrderContract.View> rootViewProvider,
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
  public MyTaoBaoKeOrderPresenter get() {
    // Model and view are fetched first, because the constructor needs them; the remaining three
    // values are fetched one per setter after the object exists.
    MyTaoBaoKeOrderPresenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    MyTaoBaoKeOrderPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    MyTaoBaoKeOrderPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    MyTaoBaoKeOrderPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Same as calling the constructor, with the providers passed through in the same order.
   */
  public static MyTaoBaoKeOrderPresenter_Factory create(
      Provider<MyTaoBaoKeOrderContract.Model> modelProvider,
      Provider<MyTaoBaoKeOrderContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MyTaoBaoKeOrderPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  /**
   * Only runs the constructor, so the three injected fields are not set by this call; use get()
   * when a fully injected presenter is needed.
   */
  public static MyTaoBaoKeOrderPresenter newInstance(
      MyTaoBaoKeOrderContract.Model model, MyTaoBaoKeOrderContract.View rootView) {
    return new MyTaoBaoKeOrderPresenter(model, rootView);
  }
}
