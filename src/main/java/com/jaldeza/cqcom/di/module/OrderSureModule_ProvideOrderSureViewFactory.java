/*
 * Returns the OrderSureContract.View stored in an OrderSureModule; the instance get() and the
 * static helper share the same null-checked read of the module.
 */
package com.jaldeza.cqcom.di.module;

import com.jaldeza.cqcom.mvp.contract.OrderSureContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderSureModule_ProvideOrderSureViewFactory implements Factory<OrderSureContract.View> {
    private final OrderSureModule module;

    public OrderSureModule_ProvideOrderSureViewFactory(OrderSureModule module) {
        this.module = module;
    }

    @Override
    public OrderSureContract.View get() {
        return provideOrderSureView(module);
    }

    public static OrderSureModule_ProvideOrderSureViewFactory create(OrderSureModule module) {
        return new OrderSureModule_ProvideOrderSureViewFactory(module);
    }

    public static OrderSureContract.View provideOrderSureView(OrderSureModule instance) {
        // A module built with a null view causes a NullPointerException with this message at each
        // request.
        return Preconditions.checkNotNull(instance.provideOrderSureView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
