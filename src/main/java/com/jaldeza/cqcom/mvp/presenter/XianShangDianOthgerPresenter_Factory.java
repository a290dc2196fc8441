/*
 * Builds XianShangDianOthgerPresenter objects for the Dagger graph. get() reads a model and a view
 * from their providers and passes them to the constructor. It then fills the error handler,
 * application and app manager fields through the static setters of
 * XianShangDianOthgerPresenter_MembersInjector. Every get() call queries all five providers again,
 * so whether objects are shared depends on how those providers are bound. create() and
 * newInstance() are static entry points that build the factory or a bare presenter without going
 * through get().
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jaldeza.cqcom.mvp.contract.XianShangDianOthgerContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class XianShangDianOthgerPresenter_Factory implements Factory<XianShangDianOthgerPresenter> {
  private final Provider<XianShangDianOthgerContract.Model> modelProvider;

  private final Provider<XianShangDianOthgerContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public XianShangDianOthgerPresenter_Factory(Provider<XianShangDianOthgerContract.Model> modelProvider, Provider<XianShangDianOthgerContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public XianShangDianOthgerPresenter get() {
    // Construction comes first because the field setters need an existing instance; only the model
    // and the view are constructor arguments.
    XianShangDianOthgerPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Fields are set in the same order that injectMembers uses in the members injector: error
    // handler, then application, then app manager.
    XianShangDianOthgerPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    XianShangDianOthgerPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    XianShangDianOthgerPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Stores the five providers as given and reads none of them until get() is called.
   */
  public static XianShangDianOthgerPresenter_Factory create(Provider<XianShangDianOthgerContract.Model> modelProvider, Provider<XianShangDianOthgerContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    return new XianShangDianOthgerPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Calls only the constructor and does not set the three injected fields; get() sets them
   * afterwards.
   */
  public static XianShangDianOthgerPresenter newInstance(XianShangDianOthgerContract.Model model, XianShangDianOthgerContract.View rootView) {
    return new XianShangDianOthgerPresenter(model, rootView);
  }
}
