/*
 * Supplies the order-detail screen's view to the dependency graph by reading it from a
 * MyOrderDetailModule. Both get() and the static helper end in the module's provide method, and
 * the result is null-checked before it is returned.
 */
package com.jaldeza.cqcom.di.module;

import com.jaldeza.cqcom.mvp.contract.MyOrderDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyOrderDetailModule_ProvideMyOrderDetailViewFactory implements Factory<MyOrderDetailContract.View> {
    private final MyOrderDetailModule module;

    public MyOrderDetailModule_ProvideMyOrderDetailViewFactory(MyOrderDetailModule module) {
        this.module = module;
    }

    @Override
    public MyOrderDetailContract.View get() {
        return provideMyOrderDetailView(module);
    }

    public static MyOrderDetailModule_ProvideMyOrderDetailViewFactory create(MyOrderDetailModule module) {
        return new MyOrderDetailModule_ProvideMyOrderDetailViewFactory(module);
    }

    public static MyOrderDetailContract.View provideMyOrderDetailView(MyOrderDetailModule instance) {
        // A module built with a null view makes this throw NullPointerException with the quoted
        // message instead of injecting null.
        return Preconditions.checkNotNull(instance.provideMyOrderDetailView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
