/*
 * Builds a NewMainActivityPresenter for each get() call and fully injects it. Construction takes
 * the model and view from their providers. The error handler, application and app manager are then
 * written through the static setters of NewMainActivityPresenter_MembersInjector, the same setters
 * its injectMembers uses. The order is fixed: the presenter has to exist before its fields can be
 * set. This class keeps no instance of its own, so a single presenter per activity can only come
 * from how the factory is wrapped.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jaldeza.cqcom.mvp.contract.NewMainActivityContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewMainActivityPresenter_Factory implements Factory<NewMainActivityPresenter> {
  private final Provider<NewMainActivityContract.Model> modelProvider;

  private final Provider<NewMainActivityContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public NewMainActivityPresenter_Factory(
      Provider<NewMainActivityContract.Model> modelProvider,
      Provider<NewMainActivityContract.View> rootViewProvider,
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
  public NewMainActivityPresenter get() {
    // The constructor arguments are fetched here; the three field values are fetched afterwards,
    // one per setter call.
    NewMainActivityPresenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    NewMainActivityPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    NewMainActivityPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    NewMainActivityPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor, with the same argument order.
   */
  public static NewMainActivityPresenter_Factory create(
      Provider<NewMainActivityContract.Model> modelProvider,
      Provider<NewMainActivityContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new NewMainActivityPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Builds the presenter without field injection; the three injected fields stay unset until the
   * setters are called.
   */
  public static NewMainActivityPresenter newInstance(
      NewMainActivityContract.Model model, NewMainActivityContract.View rootView) {
    return new NewMainActivityPresenter(model, rootView);
  }
}
