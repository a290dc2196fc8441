/*
 * Sets the three @Inject fields of an existing CommentPresenter. injectMembers takes one value
 * from each provider and hands it to a static setter, and the factory calls the same setters
 * directly. Because the setters assign the presenter's package-private fields, this class must
 * stay in the presenter's package.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommentPresenter_MembersInjector implements MembersInjector<CommentPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CommentPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Stores the providers only; nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<CommentPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CommentPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(CommentPresenter instance) {
    // One value per provider per call, so injecting again can replace the fields with different
    // objects.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(
      CommentPresenter instance, RxErrorHandler mErrorHandler) {
    // Plain assignment with no null check; whatever is passed becomes the presenter's error
    // handler.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(CommentPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(CommentPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
