/*
 * Builds a JdothgerPresenter on demand. get asks the model and view providers for values and
 * passes them to the constructor through newInstance. It then pulls an error handler, application
 * and app manager from their providers and stores them on the new presenter through the static
 * setters of JdothgerPresenter_MembersInjector. The five providers are fixed when the factory is
 * made and read again on every get call, so each call builds a separate presenter object.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jaldeza.cqcom.mvp.contract.JdothgerContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds no state beyond the five providers, and each of them is asked for a value only inside get.
 */
public final class JdothgerPresenter_Factory implements Factory<JdothgerPresenter> {
    private final Provider<JdothgerContract.Model> modelProvider;

    private final Provider<JdothgerContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public JdothgerPresenter_Factory(Provider<JdothgerContract.Model> modelProvider,
            Provider<JdothgerContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
            Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public JdothgerPresenter get() {
        // The constructor runs before any of the three field assignments, so inside the
        // constructor mErrorHandler, mApplication and mAppManager are still null.
        JdothgerPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
        JdothgerPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        JdothgerPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        JdothgerPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * Static entry point that only wraps the given providers; no provider is read until get is
     * called.
     */
    public static JdothgerPresenter_Factory create(
            Provider<JdothgerContract.Model> modelProvider,
            Provider<JdothgerContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<AppManager> mAppManagerProvider) {
        return new JdothgerPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
    }

    /**
     * Runs only the constructor, so a presenter made here keeps its three injected fields unset
     * unless the caller fills them.
     */
    public static JdothgerPresenter newInstance(JdothgerContract.Model model, JdothgerContract.View rootView) {
        return new JdothgerPresenter(model, rootView);
    }
}
