/*
 * Builds SnOthgerPresenter instances for Dagger from five providers. get() calls the two-argument
 * constructor with the model and view, then sets the error handler, application and app manager
 * fields through the static setters of SnOthgerPresenter_MembersInjector. Each call of get() asks
 * every provider again and constructs a new presenter, so any sharing depends only on what the
 * providers return. create wraps the constructor for callers holding providers.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jaldeza.cqcom.mvp.contract.SnOthgerContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SnOthgerPresenter_Factory implements Factory<SnOthgerPresenter> {
  // The model and view providers feed the constructor; the other three feed field injection.
  private final Provider<SnOthgerContract.Model> modelProvider;

  private final Provider<SnOthgerContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SnOthgerPresenter_Factory(
      Provider<SnOthgerContract.Model> modelProvider,
      Provider<SnOthgerContract.View> rootViewProvider,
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
  public SnOthgerPresenter get() {
    // Construction comes first because the injected fields can only be written on an existing
    // instance.
    SnOthgerPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    SnOthgerPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SnOthgerPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    // After this line all three injected fields hold values, which getData needs before it runs.
    SnOthgerPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static SnOthgerPresenter_Factory create(
      Provider<SnOthgerContract.Model> modelProvider,
      Provider<SnOthgerContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SnOthgerPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  // Runs only the constructor, so the three injected fields stay null until a members injector
  // fills them.
  public static SnOthgerPresenter newInstance(
      SnOthgerContract.Model model, SnOthgerContract.View rootView) {
    return new SnOthgerPresenter(model, rootView);
  }
}
