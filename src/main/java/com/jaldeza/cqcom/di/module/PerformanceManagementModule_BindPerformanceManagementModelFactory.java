/*
 * Supplies PerformanceManagementContract.Model to the graph. On each get() it pulls a
 * PerformanceManagementModel from modelProvider, feeds it to the module's bind method, and
 * null-checks the return. create() and the constructor merely keep the module and provider, so no
 * model exists until get() is called.
 */
package com.jaldeza.cqcom.di.module;

import com.jaldeza.cqcom.mvp.contract.PerformanceManagementContract;
import com.jaldeza.cqcom.mvp.model.PerformanceManagementModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PerformanceManagementModule_BindPerformanceManagementModelFactory implements Factory<PerformanceManagementContract.Model> {
    private final PerformanceManagementModule module;
    private final Provider<PerformanceManagementModel> modelProvider;

    public PerformanceManagementModule_BindPerformanceManagementModelFactory(PerformanceManagementModule module, Provider<PerformanceManagementModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public PerformanceManagementContract.Model get() {
        // The provider is invoked anew on each call, so reuse of a model instance depends on how
        // that provider is scoped.
        return bindPerformanceManagementModel(module, modelProvider.get());
    }

    public static PerformanceManagementModule_BindPerformanceManagementModelFactory create(PerformanceManagementModule module, Provider<PerformanceManagementModel> modelProvider) {
        return new PerformanceManagementModule_BindPerformanceManagementModelFactory(module, modelProvider);
    }

    public static PerformanceManagementContract.Model bindPerformanceManagementModel(PerformanceManagementModule instance, PerformanceManagementModel model) {
        // Because the module returns its argument unchanged, this throws NullPointerException with
        // the quoted message only if the provider gave null.
        return Preconditions.checkNotNull(instance.bindPerformanceManagementModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
