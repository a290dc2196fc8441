/*
 * Builds SNYGPresenter instances for Dagger. get() takes the model and the view from their
 * providers and passes them to the constructor. It then sets the three field dependencies through
 * the static setters in SNYGPresenter_MembersInjector and returns the filled presenter. The
 * factory keeps no instance of its own, so each get() call builds a new presenter and queries
 * every provider again.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jaldeza.cqcom.mvp.contract.SNYGContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds five providers: two feed the constructor and three feed field injection.
 */
public final class SNYGPresenter_Factory implements Factory<SNYGPresenter> {
  private final Provider<SNYGContract.Model> modelProvider;

  private final Provider<SNYGContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SNYGPresenter_Factory(
      Provider<SNYGContract.Model> modelProvider,
      Provider<SNYGContract.View> rootViewProvider,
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
  public SNYGPresenter get() {
    // The presenter is constructed before field injection because the fields can only be set on an
    // existing object.
    SNYGPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    SNYGPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SNYGPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SNYGPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // At this point all five dependencies are in place, so the presenter can run requests.
    return instance;
  }

  /**
   * Static entry point with the same provider order as the constructor; swapping providers of the
   * same type would compile but inject wrong values.
   */
  public static SNYGPresenter_Factory create(
      Provider<SNYGContract.Model> modelProvider,
      Provider<SNYGContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SNYGPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  /**
   * Only calls the constructor; callers using newInstance alone get a presenter whose injected
   * fields are still null.
   */
  public static SNYGPresenter newInstance(SNYGContract.Model model, SNYGContract.View rootView) {
    return new SNYGPresenter(model, rootView);
  }
}
