/*
 * Creates RecruitmentPresenter objects for Dagger. Five providers are stored. get() builds the
 * presenter from the model and view, then sets mErrorHandler, mApplication and mAppManager through
 * RecruitmentPresenter_MembersInjector's static setters before returning it. The constructor
 * therefore runs before any of those fields exist. create is a static shortcut for the
 * constructor, and newInstance builds a presenter with no field injection at all.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jaldeza.cqcom.mvp.contract.RecruitmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RecruitmentPresenter_Factory implements Factory<RecruitmentPresenter> {
  /**
   * Providers rather than values are kept, so each get() may receive new or shared objects
   * depending on how each binding is scoped.
   */
  private final Provider<RecruitmentContract.Model> modelProvider;

  private final Provider<RecruitmentContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public RecruitmentPresenter_Factory(
      Provider<RecruitmentContract.Model> modelProvider,
      Provider<RecruitmentContract.View> rootViewProvider,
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
  public RecruitmentPresenter get() {
    // The constructor gets its two arguments first. The three setter calls then finish the object,
    // and the order of those calls does not matter because each writes a different field.
    RecruitmentPresenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    RecruitmentPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    RecruitmentPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    RecruitmentPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static RecruitmentPresenter_Factory create(
      Provider<RecruitmentContract.Model> modelProvider,
      Provider<RecruitmentContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new RecruitmentPresenter_Factory(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Returns a presenter whose injected fields are left for the caller to fill, for example with
   * the injector's static setters.
   */
  public static RecruitmentPresenter newInstance(RecruitmentContract.Model model,
      RecruitmentContract.View rootView) {
    return new RecruitmentPresenter(model, rootView);
  }
}
