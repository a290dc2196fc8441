/*
 * Sets the injected fields of an existing AgentRemmberPresenter. injectMembers fetches the error
 * handler, application and app manager from their providers and passes each to its static setter.
 * AgentRemmberPresenter_Factory calls those same setters right after construction, so both paths
 * write the fields the same way.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AgentRemmberPresenter_MembersInjector
    implements MembersInjector<AgentRemmberPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AgentRemmberPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<AgentRemmberPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AgentRemmberPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(AgentRemmberPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Direct field assignment, which needs mErrorHandler in AgentRemmberPresenter to be accessible
   * from this package.
   */
  public static void injectMErrorHandler(
      AgentRemmberPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(AgentRemmberPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  /**
   * Same direct field write, here for the app manager.
   */
  public static void injectMAppManager(AgentRemmberPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
