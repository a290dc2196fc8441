/*
 * Builds CommentPresenter instances for Dagger's Factory contract. get() calls the presenter's
 * two-argument constructor with the model and view providers' values. It then sets the error
 * handler, application and app manager through CommentPresenter_MembersInjector's static setters.
 * Providers are resolved only inside get(), and no instance is kept, so each call returns a new
 * presenter.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jaldeza.cqcom.mvp.contract.CommentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommentPresenter_Factory implements Factory<CommentPresenter> {
  private final Provider<CommentContract.Model> modelProvider;

  private final Provider<CommentContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CommentPresenter_Factory(
      Provider<CommentContract.Model> modelProvider,
      Provider<CommentContract.View> rootViewProvider,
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
  public CommentPresenter get() {
    // Constructor arguments are resolved before field injection, so the presenter's injected
    // fields are unset until the three calls below complete.
    CommentPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    CommentPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CommentPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CommentPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // Values from the providers go in unchecked, including any null.
    return instance;
  }

  /**
   * Static shortcut for the constructor, taking the same providers in the same order.
   */
  public static CommentPresenter_Factory create(
      Provider<CommentContract.Model> modelProvider,
      Provider<CommentContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CommentPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  /**
   * Builds a presenter without its injected fields; the caller must inject them afterwards.
   */
  public static CommentPresenter newInstance(
      CommentContract.Model model, CommentContract.View rootView) {
    return new CommentPresenter(model, rootView);
  }
}
