/*
 * Builds a LookLocationPresenter on demand. get takes a model and a view from their providers and
 * hands them to the constructor through newInstance. It then sets the error handler, application
 * and app manager on the result through the static setters of
 * LookLocationPresenter_MembersInjector. The providers are stored once and queried on every get
 * call, so each call returns a new presenter object.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jaldeza.cqcom.mvp.contract.LookLocationContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Its only state is the five providers, and none of them is read before get runs.
 */
public final class LookLocationPresenter_Factory implements Factory<LookLocationPresenter> {
    private final Provider<LookLocationContract.Model> modelProvider;

    private final Provider<LookLocationContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public LookLocationPresenter_Factory(Provider<LookLocationContract.Model> modelProvider,
            Provider<LookLocationContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
            Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public LookLocationPresenter get() {
        // Construction comes first and the three setter calls follow, so the presenter's
        // constructor cannot rely on its injected fields because they are still null at that
        // point.
        LookLocationPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
        LookLocationPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        LookLocationPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        LookLocationPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * Only wraps the given providers in a new factory; nothing is fetched from them here.
     */
    public static LookLocationPresenter_Factory create(
            Provider<LookLocationContract.Model> modelProvider,
            Provider<LookLocationContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<AppManager> mAppManagerProvider) {
        return new LookLocationPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
    }

    /**
     * Calls the constructor alone, so the three injected fields stay unset unless the caller
     * assigns them afterwards.
     */
    public static LookLocationPresenter newInstance(LookLocationContract.Model model, LookLocationContract.View rootView) {
        return new LookLocationPresenter(model, rootView);
    }
}
