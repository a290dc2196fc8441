/*
 * Creates a MaySelectAddressPresenter each time get is called. Values from the model and view
 * providers are passed to the constructor through newInstance. After that, an error handler,
 * application and app manager are read from their providers and stored on the presenter with the
 * static setters of MaySelectAddressPresenter_MembersInjector. The providers are set once in the
 * constructor and read on every call, so each call yields a new presenter instance.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jaldeza.cqcom.mvp.contract.MaySelectAddressContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Its state is just the five providers, and they are read only when get runs.
 */
public final class MaySelectAddressPresenter_Factory implements Factory<MaySelectAddressPresenter> {
    private final Provider<MaySelectAddressContract.Model> modelProvider;

    private final Provider<MaySelectAddressContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public MaySelectAddressPresenter_Factory(Provider<MaySelectAddressContract.Model> modelProvider,
            Provider<MaySelectAddressContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
            Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public MaySelectAddressPresenter get() {
        // The constructor finishes before the three fields are assigned, so any use of the
        // injected fields inside the constructor would see null.
        MaySelectAddressPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
        MaySelectAddressPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        MaySelectAddressPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        MaySelectAddressPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * Wraps the providers in a new factory without calling any of them.
     */
    public static MaySelectAddressPresenter_Factory create(
            Provider<MaySelectAddressContract.Model> modelProvider,
            Provider<MaySelectAddressContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<AppManager> mAppManagerProvider) {
        return new MaySelectAddressPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
    }

    /**
     * Performs construction only, so a presenter obtained here has no error handler, application
     * or app manager until someone sets them.
     */
    public static MaySelectAddressPresenter newInstance(MaySelectAddressContract.Model model, MaySelectAddressContract.View rootView) {
        return new MaySelectAddressPresenter(model, rootView);
    }
}
