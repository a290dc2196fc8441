/*
 * Produces AddAccountCardPresenter instances. get() pulls a model and a view, constructs the
 * presenter, and then sets its error handler, application and app manager through
 * AddAccountCardPresenter_MembersInjector. All five providers are held from construction, but each
 * is queried only inside get(), once per call. Every call therefore returns a newly built
 * presenter.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jaldeza.cqcom.mvp.contract.AddAccountCardContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddAccountCardPresenter_Factory implements Factory<AddAccountCardPresenter> {
  private final Provider<AddAccountCardContract.Model> modelProvider;

  private final Provider<AddAccountCardContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AddAccountCardPresenter_Factory(
      Provider<AddAccountCardContract.Model> modelProvider,
      Provider<AddAccountCardContract.View> rootViewProvider,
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
  public AddAccountCardPresenter get() {
    // newInstance runs only the constructor, which needs the model and view. The injected fields
    // are still null at this point.
    AddAccountCardPresenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    // These three assignments must follow construction, because the presenter keeps them as plain
    // fields rather than constructor arguments. Its getBankList passes mErrorHandler to the
    // subscriber it creates.
    AddAccountCardPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AddAccountCardPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AddAccountCardPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Wraps the providers in a new factory, taking them in the same order the constructor expects.
   */
  public static AddAccountCardPresenter_Factory create(
      Provider<AddAccountCardContract.Model> modelProvider,
      Provider<AddAccountCardContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AddAccountCardPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  /**
   * Returns a presenter whose injected fields are unset. Callers that use it directly must assign
   * them before any request runs.
   */
  public static AddAccountCardPresenter newInstance(
      AddAccountCardContract.Model model, AddAccountCardContract.View rootView) {
    return new AddAccountCardPresenter(model, rootView);
  }
}
