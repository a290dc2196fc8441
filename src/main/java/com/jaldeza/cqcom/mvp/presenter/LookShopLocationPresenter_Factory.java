/*
 * Produces a LookShopLocationPresenter whenever get is called. The model and view come from their
 * providers and go into the constructor through newInstance. The error handler, application and
 * app manager are then fetched and written onto the new object by the static setters in
 * LookShopLocationPresenter_MembersInjector. The five providers are kept for the factory's
 * lifetime and read afresh on each call, so every call constructs a distinct presenter.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jaldeza.cqcom.mvp.contract.LookShopLocationContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Carries no state other than the five providers, and each of them is consulted only inside get.
 */
public final class LookShopLocationPresenter_Factory implements Factory<LookShopLocationPresenter> {
    private final Provider<LookShopLocationContract.Model> modelProvider;

    private final Provider<LookShopLocationContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public LookShopLocationPresenter_Factory(Provider<LookShopLocationContract.Model> modelProvider,
            Provider<LookShopLocationContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
            Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public LookShopLocationPresenter get() {
        // The presenter is constructed before its fields are injected, so mErrorHandler,
        // mApplication and mAppManager are null for the whole constructor run.
        LookShopLocationPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
        LookShopLocationPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        LookShopLocationPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        LookShopLocationPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * Static way to build the factory from its providers; it does not read any of them.
     */
    public static LookShopLocationPresenter_Factory create(
            Provider<LookShopLocationContract.Model> modelProvider,
            Provider<LookShopLocationContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<AppManager> mAppManagerProvider) {
        return new LookShopLocationPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
    }

    /**
     * Invokes only the constructor, so the three injected fields are left unset for the caller to
     * fill if it needs them.
     */
    public static LookShopLocationPresenter newInstance(LookShopLocationContract.Model model, LookShopLocationContract.View rootView) {
        return new LookShopLocationPresenter(model, rootView);
    }
}
