/*
 * Supplies a MinePresenter for each get call. The model and view providers feed the constructor
 * through newInstance. The error handler, application and app manager are then fetched and written
 * onto the presenter by the static setters of MinePresenter_MembersInjector. The providers are
 * stored once and read on every call.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jaldeza.cqcom.mvp.contract.MineContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds only the five providers, none of which is read before get.
 */
public final class MinePresenter_Factory implements Factory<MinePresenter> {
    private final Provider<MineContract.Model> modelProvider;

    private final Provider<MineContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public MinePresenter_Factory(Provider<MineContract.Model> modelProvider,
            Provider<MineContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
            Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public MinePresenter get() {
        // Construction precedes injection, so MinePresenter's constructor sees its three injected
        // fields as null; they become usable only once get returns.
        MinePresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
        MinePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        MinePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        MinePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    public static MinePresenter_Factory create(Provider<MineContract.Model> modelProvider,
            Provider<MineContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
            Provider<AppManager> mAppManagerProvider) {
        return new MinePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
    }

    /**
     * Constructor only: the three injected fields stay null, and getData and getData2 read them.
     */
    public static MinePresenter newInstance(MineContract.Model model, MineContract.View rootView) {
        return new MinePresenter(model, rootView);
    }
}
