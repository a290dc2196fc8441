/*
 * Returns the MyOrderContract.View held by a MyOrderModule; get() goes through the static helper,
 * which reads the module's stored view on each call.
 */
package com.jaldeza.cqcom.di.module;

import com.jaldeza.cqcom.mvp.contract.MyOrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyOrderModule_ProvideMyOrderViewFactory implements Factory<MyOrderContract.View> {
    private final MyOrderModule module;

    public MyOrderModule_ProvideMyOrderViewFactory(MyOrderModule module) {
        this.module = module;
    }

    @Override
    public MyOrderContract.View get() {
        return provideMyOrderView(module);
    }

    public static MyOrderModule_ProvideMyOrderViewFactory create(MyOrderModule module) {
        return new MyOrderModule_ProvideMyOrderViewFactory(module);
    }

    public static MyOrderContract.View provideMyOrderView(MyOrderModule instance) {
        // Throws NullPointerException with this message when the module was constructed with a
        // null view, so a missing view fails at injection time.
        return Preconditions.checkNotNull(instance.provideMyOrderView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
