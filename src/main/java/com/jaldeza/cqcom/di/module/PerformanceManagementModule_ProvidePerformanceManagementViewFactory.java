/*
 * Returns the PerformanceManagementContract.View held by a PerformanceManagementModule, with get()
 * and the static helper sharing a single null-checked read of the module.
 */
package com.jaldeza.cqcom.di.module;

import com.jaldeza.cqcom.mvp.contract.PerformanceManagementContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PerformanceManagementModule_ProvidePerformanceManagementViewFactory implements Factory<PerformanceManagementContract.View> {
    private final PerformanceManagementModule module;

    public PerformanceManagementModule_ProvidePerformanceManagementViewFactory(PerformanceManagementModule module) {
        this.module = module;
    }

    @Override
    public PerformanceManagementContract.View get() {
        // Delegates to the static helper so the instance path and any direct static use apply the
        // same check.
        return providePerformanceManagementView(module);
    }

    public static PerformanceManagementModule_ProvidePerformanceManagementViewFactory create(PerformanceManagementModule module) {
        return new PerformanceManagementModule_ProvidePerformanceManagementViewFactory(module);
    }

    public static PerformanceManagementContract.View providePerformanceManagementView(PerformanceManagementModule instance) {
        // Each call yields the view the module was built with; a null view causes a
        // NullPointerException carrying this message.
        return Preconditions.checkNotNull(instance.providePerformanceManagementView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
