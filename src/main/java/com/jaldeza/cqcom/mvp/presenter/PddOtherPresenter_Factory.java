/*
 * Builds a PddOtherPresenter for Dagger in two steps: the constructor receives the model and view,
 * then the error handler, application and app manager are assigned as fields. The field step uses
 * the static setters of PddOtherPresenter_MembersInjector, so the factory and the injector fill
 * the fields in the same way. The factory keeps providers rather than values, so every get() pulls
 * again from all five providers. Whether those pulls return shared objects depends on how each
 * provider is scoped. create() wraps the providers in a new factory, and newInstance() is the bare
 * constructor call.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jaldeza.cqcom.mvp.contract.PddOtherContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PddOtherPresenter_Factory implements Factory<PddOtherPresenter> {
  /**
   * The model and view providers feed the constructor; the other three feed field injection after
   * construction.
   */
  private final Provider<PddOtherContract.Model> modelProvider;

  private final Provider<PddOtherContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PddOtherPresenter_Factory(
      Provider<PddOtherContract.Model> modelProvider,
      Provider<PddOtherContract.View> rootViewProvider,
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
  public PddOtherPresenter get() {
    // Construction has to come first because the three setters below need an existing instance;
    // the fields are then set in the order error handler, application, app manager.
    PddOtherPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    PddOtherPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PddOtherPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PddOtherPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Each call returns a new factory around the same providers; nothing is cached between
   * factories.
   */
  public static PddOtherPresenter_Factory create(
      Provider<PddOtherContract.Model> modelProvider,
      Provider<PddOtherContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PddOtherPresenter_Factory(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * This only runs the constructor; the three injected fields are set by get() or by the
   * MembersInjector, not here.
   */
  public static PddOtherPresenter newInstance(
      PddOtherContract.Model model, PddOtherContract.View rootView) {
    return new PddOtherPresenter(model, rootView);
  }
}
